package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * A list that provides a way of accessing a subset of its elements.
 */
public final class FilterableList<T> implements Store<T>, Iterable<T> {

    public ArrayList<T> items;

    public FilterableList(Collection<T> items) {
        // The input is copied, so later changes to the caller's collection do not affect this
        // list.
        this.items = new ArrayList<>(items);
    }

    /**
     * Gets all items that match a given {@link Matchable}, or all items when it is null.
     */
    @Override
    public final Collection<T> getMatches(Matchable<T> filter) {
        if (filter == null) {
            // A fresh copy is returned so callers can change it without touching items.
            return new ArrayList<>(this.items);
        } else {
            ArrayList<T> objects = new ArrayList<>();

            for (T item : items) {
                if (filter.matches(item)) {
                    objects.add(item);
                }
            }

            return objects;
        }
    }

    @Override
    public final Iterator<T> iterator() {
        // The iterator walks a snapshot, so removing through it never changes items.
        return getMatches(null).iterator();
    }

}
