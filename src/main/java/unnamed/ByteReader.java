/*
 * Adds a bulk read into a byte array, at an offset and length, to HasByteLength.
 */
package unnamed;

public interface ByteReader extends HasByteLength {
    int readBytes(byte[] bytes, int offset, int length);
}
