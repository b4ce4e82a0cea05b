/*
 * Narrows Store to CRL types, so getMatches yields the store's own CRL type.
 */
package unnamed;

import java.security.cert.CRL;
import java.util.Collection;

import org.bouncycastle.util.StoreException;

public interface CrlStore<T extends CRL> extends Store<T> {
  @Override
  Collection<T> getMatches(Matchable<T> selector) throws StoreException;
}
