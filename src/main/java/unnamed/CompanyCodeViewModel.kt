package unnamed

import android.app.Activity
import com.belveto.passenger.data.model.Company
import com.belveto.passenger.presentation.company.CompanyActivity
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The company code step: the code typed is stored as COMPANY_CODE and checked on the server
 * (CompanyCodeRepository, by the submit button's ClickHandler); a known company is stored and the
 * company screen ends with RESULT_OK, so the login runs again with the code.
 */
class CompanyCodeViewModel(val view: CompanyCodeView) : BasePresenter("CompanyCodeViewModel", (view as BaseScreen).host) {
    val messages: CompanyCodeView get() = view

    @JvmField
    val repository: Lazy<CompanyCodeRepository> = lazy { CompanyCodeRepository() }

    /**
     * Set while the code is being checked.
     */
    @JvmField
    val progress = AtomicBoolean(false)

    /**
     * The screen's other ways out (ClickHandler kinds 0 and 1).
     */
    val job = CompanyChoice(this)

    fun onViewReady() = attach()

    fun onViewDestroyed() = detach()
}

/**
 * start picks a company from the list (CompanyListFragment), stored as one found by its code is;
 * cancel leaves the company screen without one.
 */
class CompanyChoice(val viewModel: CompanyCodeViewModel) {
    fun start() {
        viewModel.logger.info("chooseCompany")
        val screen = CompanyListFragment()
        viewModel.disposables.add(screen.result.subscribe { CompanyCodeSuccessAction(viewModel).invoke(it) })
        FragmentTransactions.addFragmentWithBackStack(CompanyActivity.activity.supportFragmentManager, screen)
    }

    fun cancel() {
        viewModel.logger.info("cancel")
        CompanyActivity.activity.setResult(Activity.RESULT_CANCELED)
        CompanyActivity.activity.finish()
    }
}

/** The company code step's names in its fragment and callbacks. */
typealias LoginViewModel = CompanyCodeViewModel
typealias CompanyCodePresenter = CompanyCodeViewModel

/**
 * The callbacks of the code check, in RxCalls.subscribeWithDefaults order.
 */
class CompanyCodeStartAction(val viewModel: CompanyCodeViewModel) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) = viewModel.view.showProgress(true)
}

class CompanyCodeSuccessAction(val viewModel: CompanyCodeViewModel) : (Company) -> Unit {
    override fun invoke(company: Company) {
        viewModel.logger.info("company ${company.id}")
        PreferenceStore.setCompany(company)
        CompanyActivity.activity.setResult(Activity.RESULT_OK)
        CompanyActivity.activity.finish()
    }
}

class CompanyCodeErrorAction(val viewModel: CompanyCodeViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = ErrorHandler(viewModel).invoke(error)
}

class CompanyCodeFinishAction(val viewModel: CompanyCodeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.progress.set(false)
        CompanyCodeFragmentCallback(viewModel).invoke()
    }
}
