/*
 * Packages a single progress report as a Runnable. When run, it passes the stored startTime and
 * endTime to the callback's onProgress.
 */
package unnamed;

import com.facebook.GraphRequest;

public final class GraphRequestRunnable implements Runnable {

    public final GraphRequest.Callback callback;
    public final long startTime;
    public final long endTime;

    public GraphRequestRunnable(GraphRequest.Callback callback, long startTime, long endTime) {
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * callback must actually be a GraphRequest.OnProgressCallback, or this cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((GraphRequest.OnProgressCallback) callback).onProgress(startTime, endTime);
    }
}
