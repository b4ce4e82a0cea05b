package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes ASN.1 values in DER: tag, definite length, contents. */
public class Asn1OutputStream extends FilterOutputStream {
    public Asn1OutputStream(OutputStream out) {
        super(out);
    }

    public final void writeByte(int b) throws IOException {
        out.write(b);
    }

    public final void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        out.write(bytes, offset, length);
    }

    public final void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = Asn1Lengths.sizeOfLength(length) - 1;
            writeByte(0x80 | size);
            for (int shift = (size - 1) * 8; shift >= 0; shift -= 8) {
                writeByte(length >> shift);
            }
        } else {
            writeByte(length);
        }
    }

    /** Writes the identifier octets of a tag with the given class/constructed flags. */
    public final void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            writeByte(flags | tagNo);
            return;
        }
        writeByte(flags | 0x1f);
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7f);
        while (tagNo > 127) {
            tagNo >>>= 7;
            stack[--pos] = (byte) (tagNo & 0x7f | 0x80);
        }
        writeBytes(stack, pos, stack.length - pos);
    }

    /** A universal primitive value: the tag when withTag is set, then the length and the contents. */
    public final void writeEncoded(boolean withTag, int tag, byte[] contents) throws IOException {
        if (withTag) {
            writeByte(tag);
        }
        writeLength(contents.length);
        writeBytes(contents, 0, contents.length);
    }

    public final void writePrimitive(Asn1PrimitiveBase primitive, boolean withTag) throws IOException {
        primitive.encode(this, withTag);
    }
}
