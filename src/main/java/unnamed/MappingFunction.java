package unnamed;

import android.location.Location;

import com.belveto.passenger.exceptions.PermissionException;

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

    /**
     * The kind picks the mapping, and each constant uses its own index; any index of 5 or higher
     * acts as SCHEDULED.
     */
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                Boolean granted = (Boolean) object;

                ParameterChecks.checkNotNull(granted, "it");

                // A denied permission turns into an error stream carrying PermissionException
                // instead of a false value.
                return granted ? Observable2.just(granted) : Observable2.error(new PermissionException());
            }
            case 1: {
                Location location = (Location) object;

                ParameterChecks.checkNotNull(location, "it");

                // Only latitude and longitude carry over to the model; every other field of the
                // platform Location is dropped.
                return new com.belveto.passenger.data.model.Location(location.getLatitude(), location.getLongitude());
            }
            case 2: {
                // Kinds 2 to 4 only null-check the event; each returns its fixed AddressType
                // whatever the event holds.
                TriggerEvent event = (TriggerEvent) object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                ParameterChecks.checkNotNull(event, "it");

                return AddressType.TARGET;
            }
            case 3: {
                TriggerEvent event = (TriggerEvent) object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                ParameterChecks.checkNotNull(event, "it");

                return AddressType.PICKUP;
            }
            case 4: {
                TriggerEvent event = (TriggerEvent) object;
                OrderMapFragment.Companion companion = OrderMapFragment.Companion;
                ParameterChecks.checkNotNull(event, "it");

                return AddressType.DROPOFF;
            }
            default: {
                EventStream stream = (EventStream) object;

                ParameterChecks.checkNotNull(stream, "it");

                // The stream gets wrapped on the default scheduler; requireNonNull fails early
                // with a named message if that scheduler is null.
                TimeUnit unit = TimeUnit.SECONDS;
                TaskScheduler scheduler = SchedulerPool.defaultScheduler;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                return new ScheduledStream<>(stream, scheduler);
            }
        }
    }
}
