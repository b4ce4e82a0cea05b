package unnamed;

import androidx.core.util.Consumer;

/**
 * Takes one value (androidx.core's Consumer).
 */
public interface Callback<T> extends Consumer<T> {
}
