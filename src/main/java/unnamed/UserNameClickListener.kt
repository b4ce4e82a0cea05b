package unnamed

import android.view.View

/**
 * The name step's buttons: kind 0 is back, kind 1 submits the name typed.
 */
class UserNameClickListener(val fragment: UserNameFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.tryNavigateBack()
            else -> {
                fragment.hideKeyboard()
                fragment.binding.btnSubmitName.isEnabled = false
                fragment.presenter.submitName(fragment.binding.nameEditText.text.toString().trim())
            }
        }
    }
}
