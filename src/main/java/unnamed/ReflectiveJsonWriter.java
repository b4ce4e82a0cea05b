/*
 * Writes any object as a JSON object by reflection over its class: BeanAccess supplies the
 * property accessors and their values in accessor order. Null values are skipped when the style
 * has ignoreNull set. A key is quoted and escaped only when the style's key protector requires it,
 * and is otherwise written bare. String values go through style.writeString, and all other values
 * go through JsonValueWriter.writeValue.
 */
package unnamed;

import java.io.IOException;

public final class ReflectiveJsonWriter
implements JsonWriter<Object> {
    @Override
    public final <E> void writeJsonString(E value, Appendable appendable, JsonStyle style) throws IOException {
        try {
            BeanAccess beanAccess = BeanAccess.forClass(value.getClass());
            appendable.append('{');
            PropertyAccessor[] accessors = beanAccess.accessors;
            int count = accessors.length;
            // The flag is set only when an entry is actually written, so skipped nulls leave no
            // stray commas: a=1, b=null, c=2 with ignoreNull set writes a:1,c:2 between the
            // braces, key quoting aside.
            boolean needsSeparator = false;
            for (int i = 0; i < count; ++i) {
                PropertyAccessor accessor = accessors[i];
                int index = accessor.index;
                Object fieldValue = beanAccess.getValue(value, index);
                if (fieldValue == null && style.ignoreNull) {
                    continue;
                }
                if (needsSeparator) {
                    appendable.append(',');
                } else {
                    needsSeparator = true;
                }
                String key = accessor.name;
                int mode = JsonUtil.MODE;
                // An accessor with no name writes the literal null as its key.
                if (key == null) {
                    appendable.append("null");
                } else if (style.keyProtector.mustProtect(key)) {
                    appendable.append('\"');
                    JsonValueWriter.escape(key, appendable, style);
                    appendable.append('\"');
                } else {
                    appendable.append(key);
                }
                appendable.append(':');
                // Strings use the style's own string writer instead of the general value writer.
                if (fieldValue instanceof String) {
                    style.writeString(appendable, (String) fieldValue);
                    continue;
                }
                JsonValueWriter.writeValue(fieldValue, appendable, style);
            }
            appendable.append('}');
            return;
        }
        catch (IOException iOException) {
            throw iOException;
        }
    }
}
