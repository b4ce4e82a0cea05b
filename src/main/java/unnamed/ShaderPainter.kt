package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Color
import android.graphics.Shader

/**
 * [Painter] which creates an underlying shader to be used and applied across
 * [draw] invocations.
 */
abstract class ShaderPainter : Painter() {

    private var shader: Shader? = null
    private var shaderSize: Size = Size.Unspecified

    /**
     * Create a [Shader] which will be cached and reused until the size changes
     */
    abstract fun createShader(): Shader

    /**
     * Final so subclasses cannot bypass the caching and only supply createShader.
     */
    final override fun draw(size: Size, paint: Paint, alpha: Float) {

        var currentShader = shader
        // Rebuilt only on the first draw or when size changes; an equal size reuses the cached
        // shader.
        if (currentShader == null || (shaderSize == size).not()) {
            currentShader = createShader()
            shader = currentShader
            // The size is stored with the shader so the next draw can compare against it.
            shaderSize = size
        }

        // Only touch the paint properties that differ
        val color = paint.color
        val neutral = Color.Black
        if (color != neutral) {
            paint.color = neutral
        }
        if (paint.shader != currentShader) {
            paint.shader = currentShader
        }
        if (paint.alpha != alpha) {
            paint.alpha = alpha
        }

    }

}
