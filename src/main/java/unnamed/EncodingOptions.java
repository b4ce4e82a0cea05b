package unnamed;

import net.minidev.json.JSONStyle;

/** JsonOutputStyle under the name some value writers use. */
public class EncodingOptions extends JsonOutputStyle {
    public EncodingOptions(JSONStyle style) {
        super(style);
    }
}
