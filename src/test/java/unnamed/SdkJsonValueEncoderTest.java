/*
 * Registers JsonValueEncoder's String and Boolean encoders with the Firebase JSON encoder builder,
 * encodes a small map and compares the exact text. The check shows that quotes inside a string are
 * escaped and that a Boolean is written as a bare true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkJsonValueEncoderTest {
    @Test
    public void writesStringsAndBooleansAsJsonValues() {
        // A LinkedHashMap keeps insertion order, so the expected text can list "name" before
        // "sent".
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("name", "say \"hi\"");
        event.put("sent", Boolean.TRUE);
        String json = new JsonDataEncoderBuilder()
                .registerEncoder(String.class, JsonValueEncoder.STRING_ENCODER)
                .registerEncoder(Boolean.class, JsonValueEncoder.BOOLEAN_ENCODER)
                .build()
                .encode(event);
        // Without the Java escapes, the expected JSON reads {"name":"say \"hi\"","sent":true}.
        assertEquals("{\"name\":\"say \\\"hi\\\"\",\"sent\":true}", json);
    }
}
