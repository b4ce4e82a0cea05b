/*
 * Picks the font entry closest to a style and builds Typefaces by copying bytes into a temporary
 * file, loading it with Typeface.createFromFile and deleting it. findBest works on any entry type
 * through Attributes, and findBestFont supplies FontAttributes. A shared concurrent map keyed by
 * Long holds family entries.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.core.content.res.FontResourcesParserCompat;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

public class FontCreator {

    // Picks the entry whose weight and italic flag are closest to the requested style
    public static <T> T findBest(T[] best, int style, Attributes<T> attributes) {
        // The target weight is 700 when the BOLD bit is set and 400 otherwise. The ITALIC bit sets
        // the slant wanted.
        final int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        final boolean italic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        T bestFont = null;
        for (T font : best) {
            // Doubling keeps the weight gap even, so the italic penalty of 1 only ranks entries
            // with equal gaps. For a bold request, a 700 italic entry scores 1 and beats a 600
            // upright entry at 200.
            int score = Math.abs(attributes.weight(font) - targetWeight) * 2;
            if (attributes.italic(font) != italic) {
                score += 1;
            }
            // The strict comparison keeps the earliest entry among equal scores. An empty array
            // yields null.
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public FontFileInfo findBestFont(FontFileInfo[] best, int style) {
        return findBest(best, style, new FontAttributes());
    }

    public Typeface createFromInputStream(Context context, InputStream ins) {
        // Returns null when no temp file is available, when the copy fails, or when createFromFile
        // throws a RuntimeException. Once the file exists, finally deletes it on every path,
        // including after a successful load.
        File tmpFile = FontFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!FontFileUtils.copyToFile(tmpFile, ins)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tmpFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromFamilyEntry(Context context, FontResourcesParserCompat.FontFamilyFilesResourceEntry entry, Resources resources, int style) {
        throw null;
    }

    /**
     * Follows the same temp-file route as createFromInputStream, with the bytes copied from
     * resource id.
     */
    public Typeface createFromResourceId(Context context, Resources res, int id, String path, int cookie) {
        File tmpFile = FontFileUtils.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!FontFileUtils.copyResourceToFile(tmpFile, res, id)) {
                return null;
            }
            Typeface typeface = Typeface.createFromFile(tmpFile.getPath());
            return typeface;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    public Typeface createFromFontFamily(Context context, FontFileInfo[] families, int style) {
        throw null;
    }

    public interface Attributes<T> {
        int weight(T obj);
        boolean italic(T obj);
    }

    @SuppressLint("BanConcurrentHashMap")
    public ConcurrentHashMap<Long, FontResourcesParserCompat.FontFamilyFilesResourceEntry> cache = new ConcurrentHashMap<>();
}
