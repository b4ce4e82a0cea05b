/*
 * Converts an integer blend-mode code through BlendModes and assigns it to a Paint.
 */
package unnamed

import android.graphics.Paint

object PaintBlendModeHelper {
    fun applyBlendMode(paint: Paint, blendModeInt: Int) {
        paint.blendMode = BlendModes.toAndroidBlendMode(blendModeInt)
    }
}
