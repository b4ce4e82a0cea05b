package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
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
    operator fun invoke(scope: RowScope) {
        // Shows label as BasicText on every call.
        BasicText(this.label)
    }
}
