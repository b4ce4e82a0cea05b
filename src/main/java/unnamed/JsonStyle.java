package unnamed;

import net.minidev.json.JSONStyle;

/** json-smart's JSONStyle with the two settings ReflectiveJsonWriter reads as fields. */
public class JsonStyle extends JsonOutputStyle {
    /** Null-valued properties are left out. */
    public final boolean ignoreNull;
    /** Tells which keys are quoted. */
    public final KeyProtector keyProtector;

    public JsonStyle(JSONStyle style) {
        super(style);
        this.ignoreNull = ignoreNull();
        this.keyProtector = this::mustProtectKey;
    }

    @FunctionalInterface
    public interface KeyProtector {
        boolean mustProtect(String key);
    }
}
