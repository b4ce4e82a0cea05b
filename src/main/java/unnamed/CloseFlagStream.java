package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream that a sub-stream asks to close: release() closes it once closeRequested is set. */
public class CloseFlagStream extends FilterInputStream {
    public boolean closeRequested;

    public CloseFlagStream(InputStream in) {
        super(in);
    }

    public void release() {
        if (closeRequested) {
            try {
                close();
            } catch (IOException ignored) {
                // nothing left to read from a stream that fails to close
            }
        }
    }
}
