/*
 * Tests two adapters that bridge location callbacks into RxJava. StatusResultCallback fails its
 * Single with StatusException on a non-success Status and neither emits nor completes on success.
 * LocationUpdateRequest.LocationListenerAdapter forwards each location to its emitter until its
 * callback field is set to null.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.patloew.rxlocation.StatusException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkLocationTest {
    @Test
    public void failedStatusFailsTheSingleAndSuccessLeavesItOpen() {
        // TIMEOUT is not a success code, so the Single ends with an error.
        Single.<Status>create(emitter -> new StatusResultCallback(emitter).onResult(new Status(CommonStatusCodes.TIMEOUT)))
                .test()
                .assertError(StatusException.class);
        Single.<Status>create(emitter -> new StatusResultCallback(emitter).onResult(new Status(CommonStatusCodes.SUCCESS)))
                .test()
                .assertNoErrors()
                .assertNotComplete();
    }

    @Test
    public void listenerForwardsUpdatesUntilItsCallbackIsCleared() {
        Location here = new Location("fused");
        // A lambda can only capture effectively final locals, so a one-slot array carries out the
        // adapter made at subscription.
        LocationUpdateRequest.LocationListenerAdapter[] listener = new LocationUpdateRequest.LocationListenerAdapter[1];
        TestObserver<Location> updates = Observable.<Location>create(emitter -> {
            listener[0] = new LocationUpdateRequest.LocationListenerAdapter(emitter);
        }).test();
        listener[0].onLocationChanged(here);
        listener[0].callback = null;
        listener[0].onLocationChanged(new Location("late"));
        // Only the first location arrives; the one sent after the callback was cleared is dropped.
        updates.assertValues(here);
    }
}
