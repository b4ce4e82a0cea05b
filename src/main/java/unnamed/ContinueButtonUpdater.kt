/*
 * Sets the continue button's label from a string resource id and shows the button, or hides it
 * when the id is null.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda

internal class ContinueButtonUpdater(
    private val integer: Int?,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        integer?.let { stringRes ->
            fragment.binding.btnContinue.setText(stringRes)
            fragment.binding.btnContinue.showView()
        } ?: run {
            fragment.binding.btnContinue.hideView()
        }
    }


}
