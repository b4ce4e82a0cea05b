/*
 * Bridges fused location updates to an Rx emitter: a LocationListenerAdapter forwards each fix to
 * its emitter, and removeUpdates unregisters the current adapter and detaches it from its emitter.
 */
package unnamed;

import io.reactivex.Emitter;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public final class LocationUpdateRequest extends BaseLocationRequest<Location> {
  public final LocationRequest locationRequest;
  
  public final Looper looper;
  
  public LocationListenerAdapter listener;

  public LocationUpdateRequest(LocationProvider context, LocationRequest locationRequest) {
    super(context);
    this.locationRequest = locationRequest;
    this.looper = null;
  }
  
  @Override
  public final void removeUpdates(GoogleApiClient paramGoogleApiClient) {
    // With no adapter registered this does nothing, so a second call after removal is a no-op.
    if (this.listener != null) {
      LocationServices.FusedLocationApi.removeLocationUpdates(paramGoogleApiClient, this.listener);
      // Clearing the emitter means a fix that still arrives after unregistering is dropped by
      // onLocationChanged instead of reaching a finished emitter.
      this.listener.callback = null;
      this.listener = null;
    } 
  }
  
  public static final class LocationListenerAdapter implements LocationListener {
    /**
     * Null once the owning request has removed its updates.
     */
    public Emitter<Location> callback;
    
    public LocationListenerAdapter(Emitter<Location> param1Emitter) {
      this.callback = param1Emitter;
    }
    
    @Override
    public final void onLocationChanged(Location param1Location) {
      Emitter<Location> emitter = this.callback;
      if (emitter != null)
        emitter.onNext(param1Location); 
    }
  }
}
