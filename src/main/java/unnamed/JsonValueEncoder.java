/*
 * Encodes a value for a Firebase ValueEncoderContext as either a String or a Boolean, chosen by
 * kind. The two shared instances cover both cases: kind 0 writes strings, and any other kind
 * writes booleans.
 */
package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonValueEncoder
implements ValueEncoder {
    public static final JsonValueEncoder STRING_ENCODER;
    public static final JsonValueEncoder BOOLEAN_ENCODER;
    public final int kind;

    static {
        STRING_ENCODER = new JsonValueEncoder(0);
        BOOLEAN_ENCODER = new JsonValueEncoder(1);
    }

    public JsonValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object object2) throws IOException {
        // The value is cast to the type that kind selects, so passing a value of the other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0: {
                ((ValueEncoderContext) object2).add((String) object);
                return;
            }
            default: {
                ((ValueEncoderContext) object2).add((Boolean) object);
                return;
            }
        }
    }
}
