/*
 * Abstract ImageView target that shows the passed drawable when a load starts, fails or is
 * cleared, and shows the loaded resource when it is ready. Each of these paths goes through
 * applyResource, so the kept Animatable follows the latest resource and onStart and onStop act on
 * that one. applyResource casts this to ImageKindTarget, so every concrete subclass must be one,
 * or it throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class DrawableImageTarget<Z> extends CallbackViewTarget<ImageView, Z> {

    public Animatable animatable;

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public final void onFailed(Drawable drawable) {
        // The resource is reset with null first, which also drops the kept animatable, before the
        // drawable is shown.
        applyResource(null);
        setDrawable(drawable);
    }

    /**
     * The view's content is set according to ImageKindTarget.kind. An animatable resource is started and kept, so
     * onStart and onStop can resume and pause it.
     */
    public final void applyResource(Z resource) {
        // kind 0 shows a bitmap, any other kind a drawable
        ImageKindTarget imageTarget = (ImageKindTarget) this;
        switch (imageTarget.kind) {
            case 0:
                imageTarget.targetView.setImageBitmap((Bitmap) resource);
                break;
            default:
                imageTarget.targetView.setImageDrawable((Drawable) resource);
                break;
        }
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onStarted(Drawable drawable) {
        applyResource(null);
        setDrawable(drawable);
    }

    @Override
    public final void onCleared(Drawable drawable) {
        // The animation is stopped before applyResource(null) drops its reference, since
        // afterwards it could no longer be stopped here.
        sizeRequest.release();
        if (animatable != null) {
            animatable.stop();
        }
        applyResource(null);
        setDrawable(drawable);
    }

    @Override
    public final void onReady(Object resource) {
        applyResource((Z) resource);
    }

    @Override
    public final void onStart() {
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    public final void setDrawable(Drawable drawable) {
        targetView.setImageDrawable(drawable);
    }
}
