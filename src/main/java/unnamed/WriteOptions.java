package unnamed;

import net.minidev.json.JSONStyle;

/** EncodingOptions under the name some value writers use. */
public class WriteOptions extends EncodingOptions {
    public WriteOptions(JSONStyle style) {
        super(style);
    }
}
