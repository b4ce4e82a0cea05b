package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * The main screen's presenter: once the passenger is authorized, the order map is shown.
 */
class OrderPresenter(val view: MainMenuView) : BasePresenter("OrderPresenter", (view as BaseScreen).host) {
    private val navigator by lazy { AppModule.navigator() }

    override fun attach() {
        super.attach()
        (view as MainActivity).runAuthorized { navigator.navigateToMap(null) }
    }
}
