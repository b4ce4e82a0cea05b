/*
 * Holds five fields typed Object. They are filled either with five callbacks that are checked for
 * null, or with a service holder, a connection listener and a component name.
 */
package unnamed;

import android.content.ComponentName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LifecycleCallbacks {
    public final Object onComplete;
    public final Object onEnd;
    public final Object onError;
    public final Object onStart;
    public final Object onSuccess;

    public LifecycleCallbacks(Function1 function1, Function0 producer, Function1 function12, Function1 function13, Function0 producer2) {
        Checks.checkNotNullParameter(function1, "onStart");
        Checks.checkNotNullParameter(producer, "onEnd");
        Checks.checkNotNullParameter(function12, "onSuccess");
        Checks.checkNotNullParameter(function13, "onError");
        Checks.checkNotNullParameter(producer2, "onComplete");
        this.onStart = function1;
        this.onEnd = producer;
        this.onSuccess = function12;
        this.onError = function13;
        this.onComplete = producer2;
    }

    /**
     * This constructor puts the service objects into the callback-named fields, gives onStart a
     * new plain Object and leaves onComplete null, so readers must cast according to which
     * constructor built the instance.
     */
    public LifecycleCallbacks(ServiceHolder serviceHolder, ServiceConnectionListener serviceConnectionListener, ComponentName componentName) {
        this.onStart = new Object();
        this.onEnd = serviceHolder;
        this.onSuccess = serviceConnectionListener;
        this.onError = componentName;
        this.onComplete = null;
    }
}
