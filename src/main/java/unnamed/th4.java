package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide view target under the callback names its subclasses use: e on a failed load, f when a
 * load starts, g when the load is cleared, c with the loaded resource. c (the field) is the view;
 * d.a() lets go of the target's size request and view listener.
 */
public abstract class th4<T extends View, Z> extends ViewTarget<T, Z> {
    public final T c;
    public final SizeRequest d = new SizeRequest();

    public th4(T view) {
        super(view);
        c = view;
    }

    public final class SizeRequest {
        public void a() {
            th4.super.onLoadCleared(null);
        }
    }

    public abstract void e(Drawable errorDrawable);

    public abstract void f(Drawable placeholder);

    public abstract void g(Drawable placeholder);

    public abstract void c(Object resource);

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        e(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        f(placeholder);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        g(placeholder);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        c(resource);
    }
}
