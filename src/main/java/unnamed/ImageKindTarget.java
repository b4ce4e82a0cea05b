package unnamed;

import android.widget.ImageView;

/**
 * The ImageView target of DrawableImageTarget: kind 0 shows Bitmap resources, any other kind
 * Drawable resources.
 */
public final class ImageKindTarget extends DrawableImageTarget<Object> {
    public final int kind;

    public ImageKindTarget(ImageView view, int kind) {
        super(view);
        this.kind = kind;
    }
}
