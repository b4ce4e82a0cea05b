/*
 * Encodes a SET under tag 0x31, which is universal tag 17 with the constructed bit set. The
 * contents are each element's full encoding, sorted as unsigned bytes, so the same elements give
 * the same bytes whatever order they were given in.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/** ASN.1 SET, its elements written in DER order (sorted by their encodings). */
public final class DerSet extends Asn1Collection {
    public DerSet(Asn1Encodable[] elements) {
        super(elements);
    }

    @Override
    protected int tag() {
        return 0x31;
    }

    @Override
    protected byte[] contents() throws IOException {
        byte[][] encodings = new byte[elements.length][];
        for (int i = 0; i < elements.length; i++) {
            // The whole encoding of each element, tag included, is what gets compared.
            encodings[i] = elements[i].c().getEncoded();
        }
        // compareUnsigned reads bytes as 0 to 255, so 0x80 sorts after 0x30; on an equal prefix
        // the shorter array comes first.
        Arrays.sort(encodings, Arrays::compareUnsigned);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] encoding : encodings) {
            body.write(encoding);
        }
        return body.toByteArray();
    }
}
