/*
 * Abstract InputStream holding a wrapped source and a remaining count; closeSource asks a
 * CloseFlagStream source to close and release it, and leaves any other source untouched.
 */
package unnamed;

import java.io.InputStream;

public abstract class ClosableInputStream extends InputStream
{
    public final InputStream source;
    public int               remaining;

    public ClosableInputStream(InputStream source, int remaining) {
        this.source = source;
        this.remaining = remaining;
    }

    public final void closeSource() {
        if (this.source instanceof CloseFlagStream) {
            ((CloseFlagStream)this.source).closeRequested = true;
            ((CloseFlagStream)this.source).release();
        }
    }
}
