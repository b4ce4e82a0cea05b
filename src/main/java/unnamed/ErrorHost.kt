package unnamed

/**
 * A screen that reports errors in a dialog (ErrorDialogCallback): its logger and its dialogs.
 */
interface ErrorHost {
    val logger: Logger
    val dialogs: Dialogs

    interface Dialogs {
        fun showError(titleRes: Int)
    }
}
