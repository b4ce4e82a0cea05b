package unnamed

internal class ContinueButtonUpdater(
    private val integer: Int?,
    private val fragment: OrderMapFragment
) : Lambda(0), Producer {
    override fun invoke() {
        // The value is a string resource id. Null hides the button.
        integer?.let { stringRes ->
            fragment.binding.btnContinue.setText(stringRes)
            fragment.binding.btnContinue.showView()
        } ?: run {
            fragment.binding.btnContinue.hideView()
        }
    }


}
