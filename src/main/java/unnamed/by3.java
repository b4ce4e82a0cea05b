package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string tests (kotlin.text) under the short name that the app's Java listeners call
 * them by.
 */
public final class by3 {
    private by3() {
    }

    /** isBlank */
    public static boolean W1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean c2(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** startsWith(prefix, startIndex, ignoreCase) */
    public static boolean b2(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
