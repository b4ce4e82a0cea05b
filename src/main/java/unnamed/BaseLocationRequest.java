package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * A location request on a GoogleApiClient that ApiClientHelper builds; removeUpdates stops what
 * the request started on that client.
 */
public abstract class BaseLocationRequest<T> extends ApiClientHelper<T> {

    public BaseLocationRequest(LocationProvider locationProvider) {
        super(locationProvider);
    }

    public abstract void removeUpdates(GoogleApiClient client);
}
