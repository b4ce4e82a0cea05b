package unnamed;

import java.util.Objects;

public abstract class ClassSimpleNameReference extends g03 implements km1 {

    @Override
    public final sl1 computeReflected() {
        Objects.requireNonNull(s43.a);
        return this;
    }

    @Override
    public final Object invoke()
    {
        // Bound reference: the receiver fixed at construction is the argument.
        return pb0.d(this.receiver);
    }

    public ClassSimpleNameReference(Object obj)
    {
        // The names and JVM descriptor passed here identify pb0's static
        // getClassSimpleName(Object) returning String.
        super(obj, pb0.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
    }
}
