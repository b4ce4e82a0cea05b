/*
 * Handles a location permission result. When permission is granted, it asks the location settings
 * API to check and resolve settings and routes the outcome to the presenter's handlers. When it is
 * denied, it turns location off and may ask for the permission again.
 */
package unnamed;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LocationPermissionConsumer implements Consumer {
    public final OrderViewModel presenter;
    public final boolean handleDenial;

    public LocationPermissionConsumer(OrderViewModel mapPresenter, boolean z) {
        this.presenter = mapPresenter;
        this.handleDenial = z;
    }

    @Override
    public final void accept(Object obj) {
        OrderViewModel presenter = this.presenter;
        boolean handleDenial = this.handleDenial;
        // The emitted value must be a non-null Boolean; the null check throws before anything is
        // logged.
        Boolean permitted = (Boolean) obj;
        Checks.checkNotNullParameter(presenter, "this$0");
        Checks.checkNotNullExpressionValue(permitted, "it");
        boolean isPermitted = permitted;
        ((AppLogger) presenter.logger).debug(Checks.stringPlus("onMyLocationPermitted ", isPermitted), null);
        if (isPermitted) {
            LocationProvider.Client locationClient = presenter.getLocationProvider().getClient();
            LocationRequest request = LocationUtils.createLocationRequest();
            Objects.requireNonNull(locationClient);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
            Observable<Boolean> observable = locationClient.getApi().settings().checkAndHandleResolution(settingsRequest)
                    .toObservable();
            Checks.checkNotNullExpressionValue(observable, "rxLocation\n             \u2026          .toObservable()");
            // The subscription is added to the presenter's disposables, which keeps it where the
            // presenter can dispose of it.
            presenter.disposables.add(observable.subscribe(
                    new LocationSettingsResultHandler(presenter), new LocationSettingsFailureHandler(presenter)));
        } else {
            // Location is marked disabled first, so a denial leaves it off whether or not the
            // permission is requested again.
            presenter.setLocationEnabled(false);
            // The view asks again only when handleDenial is true; when it is false, the denial is
            // just recorded.
            if (handleDenial) {
                presenter.getView().requestLocationPermission();
            }
        }
    }
}
