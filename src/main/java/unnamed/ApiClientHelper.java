/*
 * Builds a GoogleApiClient that carries the location and activity recognition APIs and sends its
 * connection callbacks to one listener. It also sets result callbacks on pending results.
 * buildClient registers a single ConnectionListener for both connection and failure callbacks and
 * passes it the built client before returning it. applyCallback chooses a timed or untimed
 * callback from the two timeout fields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationServices;

import java.util.concurrent.TimeUnit;

public abstract class ApiClientHelper<T> {

    public final Context context;
    public final Api<? extends Api.ApiOptions.NotRequiredOptions>[] apis;
    public final Long timeout;
    public final TimeUnit timeUnit;

    /**
     * Only the Context is taken from the provider. Both timeout fields are final and set to null
     * here, so applyCallback takes the untimed branch for every instance.
     */
    public ApiClientHelper(LocationProvider locationProvider) {
        context = locationProvider.context;
        apis = new Api[] {
                LocationServices.API,
                ActivityRecognition.API
        };
        timeout = null;
        timeUnit = null;
    }

    public abstract class ConnectionListener implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
        public abstract void onClientReady(GoogleApiClient client);
    }

    public final GoogleApiClient buildClient(ConnectionListener connectionListener) {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(context);
        for (Api<? extends Api.ApiOptions.NotRequiredOptions> api : apis) {
            builder.addApi(api);
        }
        builder.addConnectionCallbacks(connectionListener);
        builder.addOnConnectionFailedListener(connectionListener);
        GoogleApiClient client = builder.build();
        // Runs before buildClient returns, on a client that is built but on which buildClient has
        // not called connect.
        connectionListener.onClientReady(client);
        return client;
    }

    public void onClientBuilt(GoogleApiClient client) { }

    public final <T extends Result> void applyCallback(PendingResult<T> pendingResult, ResultCallback<T> callback) {
        if (timeout != null && timeUnit != null) {
            pendingResult.setResultCallback(callback, timeout, timeUnit);
        } else {
            pendingResult.setResultCallback(callback);
        }
    }
}
