/*
 * Exercises ImageKindTarget and ResourceDecoderWrapper under Robolectric against one ImageView. A
 * target built with 0 shows a Bitmap wrapped in a BitmapDrawable. A target built with 1 shows a
 * Drawable as it is and, when the Drawable is Animatable, starts and stops it as onStart, onStop
 * and onLoadCleared are called. The wrapper is built in two ways: around a Bitmap decoder it turns
 * the decoded bitmap into a BitmapDrawable; around a ResourceDrawableDecoder it accepts an
 * android.resource Uri, refuses a file Uri and draws the drawable into a bitmap of the requested
 * size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkImageTargetTest {
    /**
     * Records start and stop calls in running, so the test can see what the target did to the
     * animation.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;

        @Override
        public void start() {
            running = true;
        }

        @Override
        public void stop() {
            running = false;
        }

        @Override
        public boolean isRunning() {
            return running;
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own view; its Resources also
     * feed the first wrapper in the second test.
     */
    private final ImageView view = new ImageView(RuntimeEnvironment.getApplication());

    @Test
    public void targetShowsResourcesAndRunsAnimationsWithTheLifecycle() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // No transition is passed, so the result is shown directly.
        new ImageKindTarget(view, 0).onResourceReady(bitmap, null);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());

        ImageKindTarget target = new ImageKindTarget(view, 1);
        Spinner spinner = new Spinner();
        target.onResourceReady(spinner, null);
        assertSame(spinner, view.getDrawable());
        // Showing an Animatable starts it.
        assertTrue(spinner.running);
        // onStop stops the animation and onStart starts it again, following the host's lifecycle.
        target.onStop();
        assertFalse(spinner.running);
        target.onStart();
        assertTrue(spinner.running);
        Drawable placeholder = new ColorDrawable();
        // Clearing the load stops the animation and puts the given placeholder on the view.
        target.onLoadCleared(placeholder);
        assertFalse(spinner.running);
        assertSame(placeholder, view.getDrawable());
    }

    @Test
    public void decoderWrapsBitmapsOrDrawsResourceDrawables() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 3, Bitmap.Config.ARGB_8888);
        BitmapPoolAdapter pool = new BitmapPoolAdapter();
        // Built with Resources and a Bitmap decoder, the wrapper turns every decoded bitmap into a
        // drawable.
        ResourceDecoderWrapper wrapping = new ResourceDecoderWrapper(view.getResources(), new BitmapSource(bitmap, pool));
        // The source can be any object because BitmapSource ignores it.
        Resource wrapped = wrapping.decode(new Object(), 3, 3, new Options());
        assertSame(bitmap, ((BitmapDrawable) wrapped.get()).getBitmap());

        // Returns a solid colour for any Uri, so no real resource has to be looked up.
        ResourceDrawableDecoder colors = new ResourceDrawableDecoder(RuntimeEnvironment.getApplication()) {
            @Override
            public Resource<Drawable> decode(Uri uri, int width, int height, Options options) {
                return new SimpleResource<>(new ColorDrawable(0xFF00FF00));
            }
        };
        ResourceDecoderWrapper drawing = new ResourceDecoderWrapper(colors, pool);
        // Whether the wrapper accepts a Uri depends on its scheme: android.resource is accepted,
        // file is refused.
        assertTrue(drawing.handles(Uri.parse("android.resource://pkg/7"), new Options()));
        assertFalse(drawing.handles(Uri.parse("file:///a.png"), new Options()));
        Bitmap drawn = (Bitmap) drawing.decode(Uri.parse("android.resource://pkg/7"), 4, 5, new Options()).get();
        // The drawn bitmap takes the requested size, 4 by 5.
        assertEquals(4, drawn.getWidth());
        assertEquals(5, drawn.getHeight());
        // a colour has no size of its own: nothing to draw at the original size
        assertEquals(null, drawing.decode(Uri.parse("android.resource://pkg/7"), Integer.MIN_VALUE, Integer.MIN_VALUE, new Options()));
    }

    /** Decodes anything to the one bitmap it holds. */
    static final class BitmapSource implements com.bumptech.glide.load.ResourceDecoder<Object, Bitmap> {
        /**
         * The same bitmap is returned on every decode, whatever size is asked for.
         */
        final Bitmap bitmap;
        final BitmapPoolAdapter pool;

        BitmapSource(Bitmap bitmap, BitmapPoolAdapter pool) {
            this.bitmap = bitmap;
            this.pool = pool;
        }

        @Override
        public boolean handles(Object source, Options options) {
            return true;
        }

        @Override
        public Resource<Bitmap> decode(Object source, int width, int height, Options options) {
            // Wraps the held bitmap in a BitmapResource tied to the given pool.
            return BitmapResource.obtain(bitmap, pool);
        }
    }
}
