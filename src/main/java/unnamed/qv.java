package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin's list access (kotlin.collections) under the short name that the app's Java listeners
 * call it by.
 */
public final class qv {
    private qv() {
    }

    /** first */
    public static <T> T F1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T L1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
