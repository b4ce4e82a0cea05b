package unnamed;

import android.widget.ImageView;

/**
 * The ImageView target of DrawableImageTarget: kind x 0 shows Bitmap resources, any other kind
 * Drawable resources.
 */
public final class hl extends DrawableImageTarget<Object> {
    public final int x;

    public hl(ImageView view, int x) {
        super(view);
        this.x = x;
    }
}
