/*
 * Base for an object that hosts fragments in a FragmentActivity: the constructor keeps that
 * activity as both activity and context and creates a loader manager and a Handler, while
 * subclasses supply the host, inflater, permission check and menu invalidation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;

public abstract class HostCallbacks<E> extends FragmentContainer {
    public final Activity activity;

    public final Context context;

    public final LoaderManagerImpl loaderManager;

    public final Handler handler;

    public HostCallbacks(FragmentActivity param1HostActivity) {
        super();
        this.loaderManager = new LoaderManagerImpl();
        // The no-argument Handler binds to the calling thread's Looper, so construction must run
        // on a thread that has one.
        Handler handler = new Handler();
        this.activity = param1HostActivity;
        Utils2.checkNotNull(param1HostActivity, "context == null");
        this.context = param1HostActivity;
        this.handler = handler;
    }

    public abstract E getHost();

    public abstract LayoutInflater getLayoutInflater();

    public abstract boolean hasPermission(String paramString);

    public abstract void onInvalidateMenu();
}
