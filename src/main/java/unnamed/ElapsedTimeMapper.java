/*
 * Rx Function that ignores the content of its String input and returns the milliseconds elapsed on
 * SystemClock.elapsedRealtime since startTime, as a boxed Long.
 */
package unnamed;

import android.os.SystemClock;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ElapsedTimeMapper implements Function {
    public final int kind;
    public final long startTime;

    public ElapsedTimeMapper(long j, int i) {
        this.kind = i;
        this.startTime = j;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches compute the same value, so kind has no effect: startTime 1000 with
        // elapsedRealtime 1500 gives 500. A null or non-String input fails the cast or the null
        // check.
        switch (this.kind) {
            case 0: {
                long j = this.startTime;
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return SystemClock.elapsedRealtime() - j;
            }
            default: {
                long j2 = this.startTime;
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return SystemClock.elapsedRealtime() - j2;
            }
        }
    }
}
