package unnamed;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.Objects;

/**
 * Handles the location permission result as a Boolean. When granted, it checks the device location
 * settings. When denied, it turns location off.
 */
public final class LocationPermissionConsumer implements Consumer {
    public final MapPresenter presenter;
    public final boolean handleDenial;

    public LocationPermissionConsumer(MapPresenter mapPresenter, boolean z) {
        this.presenter = mapPresenter;
        this.handleDenial = z;
    }

    @Override
    public final void accept(Object obj) {
        MapPresenter presenter = this.presenter;
        boolean handleDenial = this.handleDenial;
        Boolean permitted = (Boolean) obj;
        Checks.checkNotNullParameter(presenter, "this$0");
        Checks.checkNotNullExpressionValue(permitted, "it");
        boolean isPermitted = permitted;
        ((AppLogger) presenter.logger).debug(Checks.stringPlus("onMyLocationPermitted ", isPermitted), null);
        if (isPermitted) {
            LocationClient locationClient = ((LocationComponent) presenter.locationComponent.getValue()).client;
            LocationRequest request = LocationUtils.createLocationRequest();
            Objects.requireNonNull(locationClient);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
            SettingsCheckOnSubscribe onSubscribe = new SettingsCheckOnSubscribe(locationClient.api, settingsRequest);
            ObservableStream observable = new SingleOnSubscribeAdapter<>(onSubscribe).toObservable();
            Checks.checkNotNullExpressionValue(observable, "rxLocation\n             \u2026          .toObservable()");
            // The subscription goes into presenter.disposables and is not kept here, so its
            // lifetime follows that bag.
            DisposableUtils.addTo(RxSubscriptions.subscribeBy(observable, null, null,
                    new LocationSettingsResultHandler(presenter), new LocationSettingsFailureHandler(presenter), 3),
                    (DisposableBag) presenter.disposables);
        } else {
            // Location is disabled on every denial. handleDenial only decides whether the view is
            // also told.
            presenter.setLocationEnabled(false);
            if (handleDenial) {
                presenter.view.onLocationPermissionDenied();
            }
        }
    }
}
