/*
 * Stand-in for Google Play services' map renderer (play-services-maps draws through Play services,
 * which this host lacks): a Robolectric shadow of MapView, named in robolectric.properties, so it
 * applies to every run under Robolectric. Nothing is drawn. getMapAsync hands the callback a real
 * GoogleMap over a stand-in delegate that keeps the camera position, the markers and polylines it is
 * given (their options, with positions and points), and calls the camera listeners; CameraUpdateFactory
 * and BitmapDescriptorFactory get stand-in delegates so that their static calls work. The delegates'
 * obfuscated member names are those of play-services-maps 19.0.0. drag() moves the map as a finger would.
 */
package stub.map;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.internal.zzp;
import com.google.android.gms.maps.internal.zzv;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private zzp idleListener;
    private zzv moveStartedListener;
    /** What is on the map: each marker's and polyline's options, kept up to date. */
    public final List<MarkerOptions> markers = new ArrayList<>();
    public final List<PolylineOptions> polylines = new ArrayList<>();

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        // A camera update and an icon are their factory call's arguments.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (self, name, args) -> ObjectWrapper.wrap(args)));
        BitmapDescriptorFactory.zza(proxy(zzi.class, (self, name, args) -> ObjectWrapper.wrap(args)));
        main.post(() -> callback.onMapReady(new GoogleMap(proxy(IGoogleMapDelegate.class, this::map))));
    }

    /** A finger moves the map to the new centre: the move-started (gesture) and idle listeners follow. */
    public void drag(LatLng target) {
        move(new CameraPosition(target, camera.zoom, 0f, 0f), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void move(CameraPosition to, int reason) {
        camera = to;
        main.post(() -> {
            try {
                if (moveStartedListener != null) moveStartedListener.zzb(reason);
                if (idleListener != null) idleListener.zzb();
            } catch (android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The camera after an update: a position, a new centre (with its zoom), or the centre of bounds. */
    private CameraPosition apply(IObjectWrapper update) {
        Object[] args = (Object[]) ObjectWrapper.unwrap(update);
        Object first = args.length > 0 ? args[0] : null;
        if (first instanceof CameraPosition position) return position;
        if (first instanceof LatLng target) return new CameraPosition(target, args.length > 1 ? (Float) args[1] : camera.zoom, 0f, 0f);
        if (first instanceof LatLngBounds bounds) return new CameraPosition(bounds.getCenter(), camera.zoom, 0f, 0f);
        return camera;
    }

    private Object map(Object self, String name, Object[] args) {
        switch (name) {
            case "getCameraPosition": return camera;
            case "moveCamera":
            case "animateCamera":
            case "animateCameraWithCallback":
            case "animateCameraWithDurationAndCallback":
                move(apply((IObjectWrapper) args[0]), GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                return null;
            case "setOnCameraIdleListener": idleListener = (zzp) args[0]; return null;
            case "setOnCameraMoveStartedListener": moveStartedListener = (zzv) args[0]; return null;
            case "getUiSettings": return proxy(IUiSettingsDelegate.class, (s, n, a) -> null);
            case "addMarker": {
                MarkerOptions options = (MarkerOptions) args[0];
                markers.add(options);
                return proxy(zzah.class, (marker, n, a) -> switch (n) {
                    case "zzj" -> options.getPosition();
                    case "zzw" -> options.position((LatLng) a[0]);
                    case "zze" -> options.getRotation();
                    case "zzx" -> options.rotation((Float) a[0]);
                    case "zzo" -> markers.remove(options);
                    case "zzE" -> marker == a[0];
                    case "zzg" -> System.identityHashCode(marker);
                    default -> null;
                });
            }
            case "addPolyline": {
                PolylineOptions options = (PolylineOptions) args[0];
                polylines.add(options);
                return proxy(zzap.class, (line, n, a) -> switch (n) {
                    case "zzn" -> options.getPoints();
                    case "zzp" -> polylines.remove(options);
                    case "zzD" -> line == a[0];
                    case "zzg" -> System.identityHashCode(line);
                    default -> null;
                });
            }
            default: return null;
        }
    }

    interface Calls {
        Object call(Object self, String name, Object[] args);
    }

    /** The interface's calls go to the given function; a value it leaves out is the type's default. */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Calls calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (self, method, args) -> {
            Object[] given = args == null ? new Object[0] : args;
            Object result = switch (method.getName()) {
                case "equals" -> self == given[0];
                case "hashCode" -> System.identityHashCode(self);
                case "toString" -> type.getSimpleName() + "@stand-in";
                default -> calls.call(self, method.getName(), given);
            };
            Class<?> returns = method.getReturnType();
            if (returns == void.class) return null;
            if (result != null && (returns.isPrimitive() || returns.isInstance(result))) return result;
            if (returns == boolean.class) return false;
            if (returns == int.class) return 0;
            if (returns == float.class) return 0f;
            if (returns == double.class) return 0.0;
            if (returns == long.class) return 0L;
            return null;
        });
    }
}
