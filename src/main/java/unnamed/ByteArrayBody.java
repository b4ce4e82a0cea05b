package unnamed;

public final class ByteArrayBody implements wt {

  public final pn1 source;
  public final byte[] bytes;
  public final boolean copied;
  public final int offset;

  /**
   * This is the only constructor, so offset is always 0 and copied is always false.
   */
  public ByteArrayBody(pn1 source, byte[] bytes) {
    this.source = source;
    this.offset = 0;
    this.bytes = mf.b(bytes);
    this.copied = false;
  }

  public final byte[] toByteArray() {
    return mf.b(bytes);
  }
}
