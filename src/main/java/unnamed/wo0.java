package unnamed;

import java.io.IOException;

/** An object with a DER encoding. */
public interface wo0 {
    byte[] getEncoded() throws IOException;
}
