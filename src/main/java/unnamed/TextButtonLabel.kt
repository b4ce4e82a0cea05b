package unnamed

import androidx.compose.foundation.layout.RowScope as ButtonRowScope
import androidx.compose.foundation.text.BasicText as PlainText
import androidx.compose.runtime.Composable

/**
 * Content of a text button showing [label].
 */
class TextButtonLabel(label: String) {

    /**
     * The text content displayed as the button label.
     */
    private val label: String

    init {
        this.label = label
    }

    @Composable
    operator fun invoke(scope: ButtonRowScope) {
        // Shows label as PlainText on every call.
        PlainText(this.label)
    }
}
