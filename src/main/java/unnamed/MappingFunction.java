/*
 * Implements several small mapping functions in one class, the one applied being chosen by the
 * kind given to the constructor; the six shared constants cover kinds 0 to 5. Kind 0 turns a
 * permission flag into a stream that emits it or fails, and kind 1 converts an Android Location
 * into the app's own location model. Kinds 2 to 4 map any non-null event to a fixed AddressType,
 * and any other kind adds timing to a stream. Every branch checks its input against null first.
 */
package unnamed;

import android.location.Location;

import com.belveto.passenger.exceptions.PermissionException;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MappingFunction implements KeyFunction {
    public static final MappingFunction PERMISSION = new MappingFunction(0);
    public static final MappingFunction LOCATION = new MappingFunction(1);
    public static final MappingFunction TARGET = new MappingFunction(2);
    public static final MappingFunction PICKUP = new MappingFunction(3);
    public static final MappingFunction DROPOFF = new MappingFunction(4);
    public static final MappingFunction SCHEDULED = new MappingFunction(5);

    public final int kind;

    public MappingFunction(int index) {
        this.kind = index;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                Boolean granted = (Boolean) object;

                Checks.checkNotNullParameter(granted, "it");

                // A granted permission yields a one-item stream of true, and a denied one yields a
                // stream that fails at once with PermissionException, so downstream steps see an
                // error instead of false.
                return granted ? Observable.just(granted) : Observable.error(new PermissionException());
            }
            case 1: {
                Location location = (Location) object;

                Checks.checkNotNullParameter(location, "it");

                // Only latitude and longitude are carried over; other fields of the Android
                // Location are dropped.
                return new com.belveto.passenger.data.model.Location(location.getLatitude(), location.getLongitude());
            }
            case 2: {
                Object event = object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                Checks.checkNotNullParameter(event, "it");

                // The event's content is ignored beyond the null check, and each of kinds 2 to 4
                // returns its own constant.
                return AddressType.TARGET;
            }
            case 3: {
                Object event = object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                Checks.checkNotNullParameter(event, "it");

                return AddressType.PICKUP;
            }
            case 4: {
                Object event = object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                Checks.checkNotNullParameter(event, "it");

                return AddressType.DROPOFF;
            }
            default: {
                Observable<?> stream = (Observable<?>) object;

                Checks.checkNotNullParameter(stream, "it");

                // The stream's items come with the seconds since the one before, timed on the
                // default scheduler; requireNonNull fails early with a named message if that
                // scheduler is null.
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return stream.timeInterval(unit, scheduler);
            }
        }
    }
}
