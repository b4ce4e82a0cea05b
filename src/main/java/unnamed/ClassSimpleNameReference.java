/*
 * Wraps DebugStringsKt.getClassSimpleName as a Kotlin zero-argument property reference bound to a
 * receiver: invoke returns that receiver's simple class name, and computeReflected returns the
 * reference itself.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty0;

public abstract class ClassSimpleNameReference extends PropertyReference0 implements KProperty0 {

    @Override
    public final KCallable computeReflected() {
        Objects.requireNonNull(Reflection.factory);
        return this;
    }

    @Override
    public final Object invoke()
    {
        return DebugStringsKt.getClassSimpleName(this.receiver);
    }

    public ClassSimpleNameReference(Object obj)
    {
        super(obj, DebugStringsKt.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
