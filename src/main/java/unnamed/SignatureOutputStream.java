/*
 * Lets anything written to an OutputStream feed a java.security.Signature: each write goes to the
 * matching update overload, so the signature covers every byte written. The Signature must already
 * be initialised for signing or verifying, or update throws SignatureException, which each method
 * rethrows as an IOException with only the message text.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public final class SignatureOutputStream extends OutputStream {
    public Signature signature;

    public SignatureOutputStream(Signature signature) {
        this.signature = signature;
    }

    @Override
    public final void write(int i) throws IOException {
        try {
            // The cast keeps the low 8 bits, as OutputStream.write(int) requires; 0x1FF is fed as
            // 0xFF.
            this.signature.update((byte) i);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final void write(byte[] bytes) throws IOException {
        try {
            this.signature.update(bytes);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        try {
            this.signature.update(bytes, offset, length);
        } catch (SignatureException e) {
            throw new IOException(e.getMessage());
        }
    }
}
