/*
 * Reads one nested object out of a response: execute takes the raw value carried by the request
 * and returns whatever the delegate's object reader builds from it.
 */
package unnamed;

import com.apollographql.apollo.api.internal.Optional;

public final class CacheLoadStep implements ResponseReader.Callback {
  public final ResourceLoader.Factory.Delegate loaderFactory;
  
  @Override
  public final Object execute(ResponseReader.Request paramRequest) {
    RealResponseReader.Request request = (RealResponseReader.Request) paramRequest;
    Object value = request.value;
    // The reader shadow is told before and after the nested value is read.
    request.owner.readerShadow.willResolve(request.field, Optional.fromNullable(value));
    RealResponseReader owner;
    // The nested reader shares the owning reader's variables, value resolver, type adapters and
    // shadow, so only the data being read differs.
    RealResponseReader reader = new ResponseReaderImpl<>((owner = request.owner).variables, value, owner.valueResolver, owner.typeAdapters, owner.readerShadow);
    ResourceLoader.Result result = this.loaderFactory.objectReader.read(reader);
    request.owner.readerShadow.didResolve(Optional.fromNullable(value));
    return result;
  }
  
  public CacheLoadStep(ResourceLoader.Factory.Delegate paramDelegate) {
    this.loaderFactory = paramDelegate;
  }
}
