/*
 * Glide DataRewinder for ByteBuffer data: rewinding sets the wrapped buffer's position to 0 and
 * returns that same buffer, and the nested factory wraps each model buffer in a new rewinder
 * without copying it.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher
        implements DataRewinder<ByteBuffer> {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer rewindAndGet() throws IOException {
        // rewind so the buffer is read again from its start
        ((Buffer) buffer).position(0);
        // The limit is left as it was, so each reread covers index 0 up to the existing limit.
        return buffer;
    }

    @Override
    public final void cleanup() {

    }

    public static final class ByteBufferFetcherFactory
            implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public final DataRewinder<ByteBuffer> build(ByteBuffer model) {
            return new ByteBufferFetcher(model);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
