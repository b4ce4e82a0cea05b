/*
 * Keeps a 32-byte key copied out of a larger encoded buffer.
 */
package unnamed;

/**
 * Holds a fixed-length 32-byte encoded key.
 */
public final class EncodedKeyHolder extends Asn1Object {

  public final byte[] keyBytes = new byte[32];

  /**
   * encoded must hold at least offset + 32 bytes, or System.arraycopy throws
   * IndexOutOfBoundsException before any field is usable.
   */
  public EncodedKeyHolder(final byte[] encoded, final int offset) {
    super(false);
    System.arraycopy(encoded, offset, keyBytes, 0, 32);
  }

  public final byte[] getEncoded() {
    return ByteArrays.clone(keyBytes);
  }
}
