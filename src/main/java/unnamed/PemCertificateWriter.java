/*
 * Writes one PEM block of type CERTIFICATE: a BEGIN line, any headers as "name: value" lines
 * followed by a blank line, the content encoded by the shared Encoders.encoder and split into
 * lines of at most 64 characters, and an END line. Output goes through BufferedWriter, so the
 * caller must flush or close the writer before the text reaches the underlying one.
 */
package unnamed;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Objects;

import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Encoder;
import org.bouncycastle.util.io.pem.PemHeader;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemObjectGenerator;

public final class PemCertificateWriter extends BufferedWriter
{
    public       char[]  encodeBuffer;

    public PemCertificateWriter(Writer out) {
        super(out);
        this.encodeBuffer = new char[64];
        String lineSeparator = Strings.lineSeparator();
    }

    public final void writeCertificate(PemObjectGenerator source) throws IOException {
        PemObject pemCert = (PemObject) source;
        String type = "CERTIFICATE";
        this.write("-----BEGIN " + type + "-----");
        this.newLine();
        // With no headers, the encoded body follows the BEGIN line directly, with no blank line
        // between them.
        if (!pemCert.getHeaders().isEmpty()) {
            for (PemHeader hdr: (List<PemHeader>) pemCert.getHeaders())
            {
                Objects.requireNonNull(hdr);
                this.write(hdr.getName());
                this.write(": ");
                this.write(hdr.getValue());
                this.newLine();
            }
            this.newLine();
        }
        final Encoder encoder = Encoders.encoder;
        byte[] value = pemCert.getContent();
        int start = 0;
        final int length = value.length;
        Encoder encoder2 = encoder;
        final int end = start + length;
        Objects.requireNonNull(encoder2);
        // Presized to the base64 output length of four characters per three bytes, rounded up; 10
        // bytes give (10 + 2) / 3 * 4 = 16.
        int n2 = (end + 2) / 3 * 4;
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(n2);
        try {
            encoder2.encode(value, start, length, byteArrayOutputStream);
        }
        catch (Exception e) {
            throw new EncoderException(
                "exception encoding base64 string: " + e.getMessage(),
                e
            );
        }
        value = byteArrayOutputStream.toByteArray();
        int i;
        // Each pass copies up to 64 encoded bytes into encodeBuffer as chars and ends the line, so
        // 100 encoded bytes give lines of 64 and 36.
        for (i = 0; i < value.length; i += this.encodeBuffer.length) {
            int j;
            for (j = 0; j != this.encodeBuffer.length && i + j < value.length; ++j) {
                this.encodeBuffer[j] = (char)value[i + j];
            }
            this.write(this.encodeBuffer, 0, j);
            this.newLine();
        }
        this.write("-----END " + type + "-----");
        this.newLine();
    }
}
