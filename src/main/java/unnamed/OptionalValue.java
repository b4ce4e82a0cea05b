package unnamed;

import com.apollographql.apollo.api.internal.Optional;

/** Optional under the name some generated classes use. */
public final class OptionalValue {
    private OptionalValue() {
    }

    public static <T> Optional<T> ofNullable(T value) {
        return Optional.fromNullable(value);
    }
}
