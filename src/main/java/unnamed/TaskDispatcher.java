/*
 * Runs one of five pieces of work on whatever thread invokes call: the kind chosen at construction
 * selects the branch, and the two untyped fields are cast to the arguments that branch expects.
 * Kind 0 fills a FutureResult and releases its latch, kinds 1 to 3 forward to Firebase heartbeat,
 * Remote Config and config cache helpers, and any other kind executes an OkHttp request
 * synchronously.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Callable whose work depends on {@link #kind}; {@link #first} and {@link #second} are its inputs.
 */
public final class TaskDispatcher implements Callable {

    public final Object first;
    public final int kind;
    public final Object second;

    public TaskDispatcher(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Exceptions from any branch pass straight out to the caller, since call declares throws
     * Exception.
     */
    @Override
    public final Object call() throws Exception {
        Object result;
        switch (this.kind) {
            case 0: {
                FutureResult target = (FutureResult) this.first;
                Callable callable = (Callable) this.second;
                Checks.checkNotNullParameter(target, "this$0");
                Checks.checkNotNullParameter(callable, "$callable");
                try {
                    // If the callable throws, value is left unchanged and the exception propagates
                    // once the finally block has released the latch.
                    target.value = callable.call();
                } finally {
                    // wake up whoever waits for the value, even when the call failed
                    CountDownLatch latch = (CountDownLatch) target.latch;
                    // A null latch is skipped rather than dereferenced.
                    if (latch != null) {
                        latch.countDown();
                    }
                }
                return null;
            }
            case 1: result = DefaultHeartBeatInfo.d((DefaultHeartBeatInfo) this.first, (String) this.second);
            break;
            case 2: result = FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.first, (FirebaseRemoteConfigSettings) this.second);
            break;
            case 3: result = ConfigCacheClient.a((ConfigCacheClient) this.first, (ConfigContainer) this.second);
            break;
            default: {
                OkHttpClient client = (OkHttpClient) this.first;
                Request request = (Request) this.second;
                QueryExecutor queryExecutor = RxQueries.INSTANCE;
                Checks.checkNotNullParameter(client, "$client");
                Checks.checkNotNullParameter(request, "$this_rxQuery");
                // Blocks the calling thread until the response arrives;
                // FirebasePerfOkHttpClient.execute runs the call and records network performance
                // data for it.
                return FirebasePerfOkHttpClient.execute(client.newCall(request));
            }
        }
        return result;
    }

}
