/*
 * Adapts a FirebaseRemoteConfig to the Tasks continuation interfaces, forwarding each callback to
 * a static FirebaseRemoteConfig method along with the stored config.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
  public final FirebaseRemoteConfig config;

  @Override
  public final Task then(final Object data) {
    // The success value is cast to Void before it is forwarded.
    return FirebaseRemoteConfig.f(this.config, (Void)data);
  }

  @Override
  public final Object then(final Task task) {
    return FirebaseRemoteConfig.i(this.config, task);
  }

  public RemoteConfigContinuation(final FirebaseRemoteConfig config) {
    this.config = config;
  }
}
