package unnamed;

import com.apollographql.apollo.api.internal.Optional;

/** Optional under its short name: c = fromNullable. */
public final class dk2 {
    private dk2() {
    }

    public static <T> Optional<T> c(T value) {
        return Optional.fromNullable(value);
    }
}
