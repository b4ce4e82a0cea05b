package unnamed

/**
 * A screen that only goes back (ClickDispatcher k4); nothing in the app opens it.
 */
class GetCodeFragment : BaseFragment("GetCodeFragment") {
    companion object {
        const val COMPANION_ID = 0
    }
}
