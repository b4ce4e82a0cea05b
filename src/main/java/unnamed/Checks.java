/*
 * Forwards Kotlin's runtime null checks and string helpers to Java callers, so Java code fails
 * with the same exceptions Kotlin would throw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and string checks (kotlin.jvm.internal.Intrinsics) under the name the app's Java
 * classes use.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String stringPlus(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /**
     * This is plain Java concatenation, so a null argument becomes the text null.
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static void uninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
