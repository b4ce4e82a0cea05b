/*
 * Declares which component classes a component needs and builds its value from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface Component<T> {

    List<Class<? extends Component<?>>> dependencies();

    T create(Context context);
}
