/*
 * Adapts Glide resource decoding in one of two ways, fixed by the constructor used. The mode field
 * picks the branch in both handles and decode, and the shared context field holds either Resources
 * or a BitmapPool, matching that mode. The casts in decode depend on this pairing staying intact.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import java.io.IOException;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * Mode 0 wraps the delegate's result with Resources. Mode 1 decodes android.resource Uris to a
 * Drawable and converts it to a Bitmap, using the BitmapPool.
 */
public final class ResourceDecoderWrapper implements ResourceDecoder {
    /**
     * Mode 0 comes from the Resources constructor and mode 1 from the pool constructor, and any
     * nonzero value takes the default branches.
     */
    public final int mode;
    public final Object context;
    public final ResourceDecoder delegate;

    public ResourceDecoderWrapper(Resources resources, ResourceDecoder decoder) {
        this.mode = 0;
        this.context = resources;
        this.delegate = decoder;
    }

    public ResourceDecoderWrapper(ResourceDrawableDecoder drawableDecoder, BitmapPool bitmapRecycler) {
        this.mode = 1;
        this.delegate = drawableDecoder;
        this.context = bitmapRecycler;
    }

    @Override
    public final boolean handles(Object data, Options options) throws IOException {
        switch (this.mode) {
            case 0:
                return this.delegate.handles(data, options);
            default:
                // Only the Uri scheme is checked, so data must be a Uri. Comparing with the
                // constant first makes a null scheme give false rather than throw.
                return "android.resource".equals(((Uri) data).getScheme());
        }
    }

    @Override
    public final Resource decode(Object data, int width, int height, Options options) throws IOException {
        switch (this.mode) {
            case 0: {
                Resource resource = this.delegate.decode(data, width, height, options);
                return LazyBitmapDrawableResource.obtain((Resources) this.context, resource);
            }
            default: {
                Uri uri = (Uri) data;
                Resource<Drawable> drawableResource = ((ResourceDrawableDecoder) this.delegate).decode(uri, width, height, options);
                Resource<Bitmap> bitmapResource;
                // A null drawable result, meaning nothing was decoded, is passed on as null.
                // Otherwise the drawable is drawn into a bitmap of the requested width and height
                // using the pool.
                if (drawableResource == null) {
                    bitmapResource = null;
                } else {
                    Drawable drawable = drawableResource.get();
                    bitmapResource = DrawableConverter.toBitmap((BitmapPool) this.context, drawable, width, height);
                }
                return bitmapResource;
            }
        }
    }
}
