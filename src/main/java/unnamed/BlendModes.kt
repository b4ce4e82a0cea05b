package unnamed

import android.graphics.BlendMode

/**
 * Maps the Int codes of Compose blend modes (Clear = 0 ... Luminosity = 28) onto the platform's
 * BlendMode (API 29), which lists them in the same order; unknown codes give SrcOver.
 */
object BlendModes {
    fun toAndroidBlendMode(blendMode: Int): BlendMode =
        BlendMode.values().getOrElse(blendMode) { BlendMode.SRC_OVER }
}
