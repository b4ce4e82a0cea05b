package unnamed

import androidx.fragment.app.FragmentManager

/**
 * The country picker of the phone step: opens the country list (CountryCodeFragment) over it and
 * hands the entry picked ("<flag> +<code>") to the phone step's setCallingCode.
 */
class CountryCodeDialogFragment(val countryCodes: ArrayList<String>?, val listener: LoginPhoneFragment) {
    fun show(fm: FragmentManager, tag: String) {
        listener.logger.debug("show $tag from ${fm.fragments.size}")
        val screen = CountryCodeFragment()
        listener.disposables.add(screen.result.subscribe { listener.setCallingCode(it) })
        FragmentTransactions.addFragmentWithBackStack(listener.parentFragmentManager, screen)
    }
}
