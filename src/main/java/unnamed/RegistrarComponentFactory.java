/*
 * Component factory whose result depends on the kind given at construction: kinds 0 to 2 hand back
 * the stored source object unchanged. Any other kind passes the source, cast to
 * CrashlyticsRegistrar, with the container to its static method a.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class RegistrarComponentFactory implements ComponentFactory {
    public final int kind;
    public final Object source;

    public RegistrarComponentFactory(Object obj, int n) {
        this.kind = n;
        this.source = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (kind) {
            case 0: {
                // The container is unused for these kinds, so the same instance is returned on
                // every call.
                return this.source;
            }
            case 1: {
                return this.source;
            }
            case 2: {
                return this.source;
            }
            default: {
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) this.source, componentContainer);
            }
        }
    }
}
