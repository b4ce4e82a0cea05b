/*
 * Wraps a content lambda as a two-argument composable call that renders with bits taken from
 * changed, or skips to the group end when allowed.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposeContentWrapper(
    val content: (Composer, Int) -> Unit,
    val changed: Int
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // Skips only when (i and 0xb) equals 2 and the composer is skipping; in every other case
        // the content is rendered.
        if (i and 0xb xor 0x2 != 0 || !composer.skipping) {
            ComposeContent.render(
                this.content,
                composer,
                this.changed shr 9 and 0xe,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
