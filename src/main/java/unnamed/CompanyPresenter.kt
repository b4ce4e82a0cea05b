package unnamed

import com.belveto.passenger.presentation.company.CompanyActivity

/**
 * The company screen: it opens on the company code step (CompanyCodeFragment).
 */
class CompanyPresenter(val view: CompanyView) : BasePresenter("CompanyPresenter", (view as BaseScreen).host) {
    override fun attach() {
        super.attach()
        val fm = CompanyActivity.activity.supportFragmentManager
        if (fm.fragments.isEmpty()) FragmentTransactions.show(fm, CompanyCodeFragment())
    }
}
