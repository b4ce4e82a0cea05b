package unnamed;

import org.bouncycastle.util.encoders.Base64Encoder;
import org.bouncycastle.util.encoders.Encoder;

/** The shared base64 encoder of PEM output. */
public final class Encoders {
    public static final Encoder encoder = new Base64Encoder();

    private Encoders() {
    }
}
