/*
 * Kotlin property reference to designInfoProvider. Its get reads the property through the
 * reflective getter rather than a direct call.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public final class DesignInfoProviderReference extends PropertyReference1 {
    public DesignInfoProviderReference(KDeclarationContainer declarationContainer) {
        // The final argument is 1 when the container is not a KClass and 0 when it is. The
        // receiver is always NO_RECEIVER, so get needs the receiver passed in.
        super(CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) declarationContainer).getJClass(), "designInfoProvider", "getDesignInfoProvider(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/constraintlayout/compose/DesignInfoProvider;", !(declarationContainer instanceof KClass) ? 1 : 0);
    }

    public DesignInfoProviderReference(Class cls, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return getGetter().call(obj);
    }
}
