/*
 * A Glide resource decoder that turns a ByteBuffer of encoded image data into a Bitmap. It wraps
 * the buffer as an ImageDecoder source and hands it, with the requested size and options, to
 * Glide's ImageDecoder-based bitmap decoder.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapImageDecoderResourceDecoder;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {

    /**
     * Created once per instance and used by every decode call.
     */
    public final BitmapImageDecoderResourceDecoder decoder;

    public ByteBufferBitmapDecoder() {
        decoder = new BitmapImageDecoderResourceDecoder();
    }

    @Override
    public final boolean handles(ByteBuffer source, Options options) throws IOException {
        // Accepts every buffer without looking at its contents, so bad data only shows up when
        // decode runs.
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options)
            throws IOException {
        ImageDecoder.Source decoderSource = ImageDecoder.createSource(source);
        return decoder.decode(decoderSource, width, height, options);
    }
}
