/*
 * Resolves a nested field by building a child RealResponseReader over the context's value that
 * shares the parent's operation, variables, scalar adapters and visitor.
 */
package unnamed;

public final class ResponseFetcher implements ResponseReader.Callback {
    public final FetchCallback fetcher;

    public ResponseFetcher(FetchCallback fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public Object fetch(ResponseReader.Context context) {
        final RealResponseReader.Context ctx = (RealResponseReader.Context) context;
        final Object recordSet = ctx.value;
        // enterField runs before resolution and exitField after it, so the visitor sees everything
        // the resolver reads as nested inside this field; if resolve throws, exitField is not
        // reached.
        ctx.getReader().visitor.enterField(ctx.field, Utils.fromNullable(recordSet));
        final RealResponseReader<Object> recordSetReader =
                new RealResponseReader<Object>(ctx.getReader().operation, recordSet,
                        ctx.getReader().variables, ctx.getReader().scalarTypeAdapters, ctx.getReader().visitor);
        final FetchResult result = fetcher.resolver.resolve(recordSetReader);
        ctx.getReader().visitor.exitField(Utils.fromNullable(recordSet));
        return result;
    }
}
