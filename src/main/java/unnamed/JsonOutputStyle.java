package unnamed;

import net.minidev.json.JSONStyle;

/** json-smart's JSONStyle (how compact, which keys and values are quoted) as the value writers get it. */
public class JsonOutputStyle extends JSONStyle {
    public JsonOutputStyle(JSONStyle style) {
        super((style.protectKeys() ? 0 : FLAG_PROTECT_KEYS) | (style.protectValues() ? 0 : FLAG_PROTECT_VALUES)
                | (style.protect4Web() ? 0 : FLAG_PROTECT_4WEB) | (style.ignoreNull() ? FLAG_IGNORE_NULL : 0));
    }
}
