package unnamed;

import net.minidev.json.JSONStyle;

/** WriteContext under the name some value writers use. */
public class ji1 extends WriteContext {
    public ji1(JSONStyle style) {
        super(style);
    }
}
