/*
 * Bridges a Play services ResultCallback to an RxJava SingleEmitter by signalling a
 * StatusException when the status is not successful.
 */
package unnamed;

import io.reactivex.SingleEmitter;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.patloew.rxlocation.StatusException;

public final class StatusResultCallback implements ResultCallback {
  public final SingleEmitter emitter;

  @Override
  public void onResult(Result result) {
    // The cast throws ClassCastException for any Result that is not a Status.
    Status status = (Status)result;
    // A successful status sends nothing to the emitter from here.
    if (!status.isSuccess()) {
      SingleEmitter emitter = this.emitter;
      StatusException exception = new StatusException(status);
      emitter.onError(exception);
    }

  }

  public StatusResultCallback(SingleEmitter emitter) {
    this.emitter = emitter;
  }
}
