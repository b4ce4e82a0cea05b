package unnamed;

import net.minidev.json.JSONStyle;

/** WriteOptions under the name some value writers use. */
public class WriteContext extends WriteOptions {
    public WriteContext(JSONStyle style) {
        super(style);
    }
}
