/*
 * Writes three primitive arrays into one shared builder, so their outputs join as "[1,-2][0.5][]",
 * with an empty array written as "[]". The date writer must write Date.toString() inside JSON
 * quotes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import net.minidev.json.JSONStyle;
import org.junit.Test;

public class GraphqlJsonWritersTest {
    @Test
    public void arrayAndDateWritersWriteJsonThroughJsonSmart() throws Exception {
        StringBuilder out = new StringBuilder();
        new IntArrayAppender().writeJSONString(new int[] {1, -2}, out, JSONStyle.NO_COMPRESS);
        new DoubleArrayEncoder().writeJSONString(new double[] {0.5}, out, JSONStyle.NO_COMPRESS);
        new LongArrayWriter().writeJSONString(new long[] {}, out, JSONStyle.NO_COMPRESS);
        assertEquals("[1,-2][0.5][]", out.toString());

        java.util.Date date = new java.util.Date(0);
        StringBuilder dateOut = new StringBuilder();
        new DateJsonWriter().writeJSONString(date, dateOut, JSONStyle.NO_COMPRESS);
        assertEquals("\"" + date + "\"", dateOut.toString());
    }
}
