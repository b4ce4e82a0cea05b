package unnamed;

import java.util.Collection;

import org.bouncycastle.util.StoreException;

/** A store of objects that hands out those a Matchable selects (null selects all). */
public interface Store<T> {
    Collection<T> getMatches(Matchable<T> selector) throws StoreException;
}
