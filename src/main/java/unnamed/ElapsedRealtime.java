/*
 * Measures the milliseconds elapsed since a start time read from SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtime {
    public static final double NANOS_TO_MILLIS = 1f / Math.pow(10, 6);

    public final static int ZERO = 0;

    public static double elapsedMillis(long nanosStart) {
        long nanosEnd = SystemClock.elapsedRealtimeNanos();
        // Example: a start 2,500,000 ns earlier gives 2.5.
        return (nanosEnd - nanosStart) * NANOS_TO_MILLIS;
    }
}
