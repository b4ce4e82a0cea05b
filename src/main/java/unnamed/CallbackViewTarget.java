package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide view target under the callback names its subclasses use: onFailed on a failed load, onStarted when a
 * load starts, onCleared when the load is cleared, onReady with the loaded resource. targetView is the view;
 * sizeRequest.release() lets go of the target's size request and view listener.
 */
public abstract class CallbackViewTarget<T extends View, Z> extends ViewTarget<T, Z> {
    public final T targetView;
    public final SizeRequest sizeRequest = new SizeRequest();

    public CallbackViewTarget(T view) {
        super(view);
        targetView = view;
    }

    public final class SizeRequest {
        public void release() {
            CallbackViewTarget.super.onLoadCleared(null);
        }
    }

    public abstract void onFailed(Drawable errorDrawable);

    public abstract void onStarted(Drawable placeholder);

    public abstract void onCleared(Drawable placeholder);

    public abstract void onReady(Object resource);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        onFailed(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        onStarted(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        onCleared(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        onReady(resource);
    }
}
