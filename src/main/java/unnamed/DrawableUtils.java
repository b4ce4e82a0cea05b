/*
 * Static wrappers that pass straight through to platform Drawable and TypedArray methods, adding
 * no behavior of their own.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableUtils {

    /**
     * Builds a drawable from the parser's current XML element and applies the given theme.
     */
    public static Drawable createFromXml(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        return Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
    }

    /**
     * Returns the mask of configuration changes that can alter the attribute values in this array.
     */
    public static int changingConfigurations(TypedArray a)
    {
        return a.getChangingConfigurations();
    }

    public static void inflateDrawable(Drawable drawable,
                         Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
            throws XmlPullParserException, IOException {
        // Inflates the existing drawable in place from XML, rather than creating a new one.
        drawable.inflate(r, parser, attrs, t);
    }
}
