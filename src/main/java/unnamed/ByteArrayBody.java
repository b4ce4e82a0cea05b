/*
 * Pairs other cipher parameters with a byte array. The constructor and toByteArray both clone, so
 * neither the caller's array nor the returned array is the stored one.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import org.bouncycastle.util.Arrays;

public final class ByteArrayBody implements CipherParameters {

  public final CipherParameters source;
  public final byte[] bytes;
  public final boolean copied;
  public final int offset;

  public ByteArrayBody(CipherParameters source, byte[] bytes) {
    this.source = source;
    this.offset = 0;
    this.bytes = Arrays.clone(bytes);
    this.copied = false;
  }

  public final byte[] toByteArray() {
    return Arrays.clone(bytes);
  }
}
