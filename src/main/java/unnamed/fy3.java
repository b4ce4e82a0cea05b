package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's string search and split (kotlin.text) under the short name that the app's Java
 * listeners call them by.
 */
public final class fy3 {
    private fy3() {
    }

    /** contains(other, ignoreCase) */
    public static boolean d2(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** split(delimiters) with its defaults (not ignoring case, no limit); mask is the caller's default-argument mask. */
    public static List<String> x2(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }
}
