/*
 * Three static pass-throughs: each returns exactly what the matching TypefaceCompatUtil call
 * returns, adding no checks or handling of its own.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.TypefaceCompatUtil;

import java.io.File;
import java.io.InputStream;

/**
 * Temp files for font data, handed on to androidx.core's TypefaceCompatUtil.
 */
public final class FontFileUtils {
    public static File getTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyToFile(File file, InputStream is) {
        return TypefaceCompatUtil.copyToFile(file, is);
    }

    /**
     * Copies the raw resource id of res into file; false means the copy did not succeed.
     */
    public static boolean copyResourceToFile(File file, Resources res, int id) {
        return TypefaceCompatUtil.copyToFile(file, res, id);
    }
}
