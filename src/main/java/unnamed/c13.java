package unnamed;

/**
 * Kotlin's null and string checks (kotlin.jvm.internal.Intrinsics, as Checks) under the short
 * name that the app's Java listeners call them by.
 */
public final class c13 {
    private c13() {
    }

    /** checkNotNullParameter */
    public static void n(Object value, String name) {
        Checks.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void m(Object value, String expression) {
        Checks.checkNotNullExpressionValue(value, expression);
    }

    /** stringPlus */
    public static String Q(String first, Object second) {
        return Checks.stringPlus(first, second);
    }

    /** throwUninitializedPropertyAccessException */
    public static void U(String name) {
        Checks.uninitialized(name);
    }

    /** staticCompositionLocalOf: a composition local whose default value defaultFactory gives */
    public static <T> androidx.compose.runtime.ProvidableCompositionLocal<T> F(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
