package unnamed;

import androidx.lifecycle.Observer;

/**
 * An observer of LiveData values of any type; each implementation casts the value itself.
 */
public interface ValueObserver extends Observer<Object> {
}
