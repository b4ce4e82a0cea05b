/*
 * Writes a Date as a JSON string: its toString text, escaped according to the style and wrapped in
 * double quotes.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public final class DateJsonWriter implements ValueEncoder2<Date> {
    @Override
    public final void encode(Object object, Appendable appendable, JsonOutputStyle style) throws IOException {
        Date date = (Date)object;
        appendable.append('\"');
        JsonEscaper.escape(date.toString(), appendable, style);
        appendable.append('\"');
    }
}
