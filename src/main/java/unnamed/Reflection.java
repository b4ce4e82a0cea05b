/*
 * Supplies Kotlin reflection objects for Java classes. A static initializer chooses a
 * ReflectionFactory, but both lookup methods build a ClassReference or TypeReference directly.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Reflection {
    public static final ReflectionFactory factory;
    public static final KClass[] EMPTY_CLASSES;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Loads the full reflection implementation by name when it is available. Any of the
            // listed failures leaves the variable null, and the plain ReflectionFactory is used
            // instead.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
        EMPTY_CLASSES = new KClass[0];
    }

    public static KClass getOrCreateKotlinClass(Class cls) {
        Objects.requireNonNull(factory);
        // A new ClassReference is built on every call rather than cached.
        return new ClassReference(cls);
    }

    public static KType getOrCreateKotlinType(Class cls) {
        ReflectionFactory reflectionFactory = factory;
        KClass orCreateKotlinClass = getOrCreateKotlinClass(cls);
        List emptyList = Collections.emptyList();
        Objects.requireNonNull(reflectionFactory);
        // The resulting type has no type arguments and is not marked nullable.
        return new TypeReference(orCreateKotlinClass, emptyList, false);
    }
}
