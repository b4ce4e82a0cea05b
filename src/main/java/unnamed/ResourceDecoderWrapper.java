package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Mode 0 wraps the delegate's result with Resources. Mode 1 decodes android.resource Uris to a
 * Drawable and converts it to a Bitmap, using the BitmapRecycler.
 */
public final class ResourceDecoderWrapper implements DataDecoder {
    public final int mode;
    public final Object context;
    public final DataDecoder delegate;

    public ResourceDecoderWrapper(Resources resources, DataDecoder decoder) {
        this.mode = 0;
        this.context = resources;
        this.delegate = decoder;
    }

    public ResourceDecoderWrapper(DrawableDecoder drawableDecoder, BitmapRecycler bitmapRecycler) {
        this.mode = 1;
        this.delegate = drawableDecoder;
        this.context = bitmapRecycler;
    }

    @Override
    public final boolean handles(Object data, DecodeOptions options) {
        switch (this.mode) {
            case 0:
                return this.delegate.handles(data, options);
            default:
                // Mode 1 expects data to be a Uri; any other type throws ClassCastException.
                return "android.resource".equals(((Uri) data).getScheme());
        }
    }

    @Override
    public final DecodedResource decode(Object data, int width, int height, DecodeOptions options) {
        switch (this.mode) {
            case 0: {
                DecodedResource resource = this.delegate.decode(data, width, height, options);
                return DrawableResourceWrapper.wrap((Resources) this.context, resource);
            }
            default: {
                Uri uri = (Uri) data;
                DecodedResource<Drawable> drawableResource = ((DrawableDecoder) this.delegate).decode(uri, width, height, options);
                DecodedResource<Bitmap> bitmapResource;
                // A null drawable result passes through as null rather than an empty bitmap.
                if (drawableResource == null) {
                    bitmapResource = null;
                } else {
                    Drawable drawable = (Drawable) ((DrawableHolder) drawableResource).get();
                    bitmapResource = DrawableConverter.toBitmap((BitmapRecycler) this.context, drawable, width, height);
                }
                return bitmapResource;
            }
        }
    }
}
