/*
 * Builds bit strings from bytes; the one-argument constructor passes zero unused pad bits to the
 * base.
 */
package unnamed;

/** A DER BIT STRING. */
public final class DerBytes extends BitStringPrimitive {
    public DerBytes(byte[] data) {
        this(data, 0);
    }

    public DerBytes(byte[] data, int padBits) {
        super(data, padBits);
    }
}
