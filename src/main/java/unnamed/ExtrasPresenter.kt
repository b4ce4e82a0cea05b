/*
 * On attach this shows loading, fetches the extras once and hands them to the view. Either outcome
 * turns the loading indicator off.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner

/**
 * Loads the extras one can order from the server (ExtrasProvider) into the extras screen.
 */
class ExtrasPresenter(val view: ExtrasView) : BasePresenter("ExtrasPresenter", view as? LifecycleOwner) {
    /**
     * Built on first use, not when the presenter is constructed.
     */
    val extrasProvider: ExtrasProvider by lazy { ExtrasRemoteStorage() }

    override fun attach() {
        super.attach()
        view.setLoading(true)
        Extensions.addTo(
            RxSources.prepare(RxSubscriptions.schedule(extrasProvider.getExtras()))
                .subscribe({ extras ->
                    view.setLoading(false)
                    view.setExtras(extras)
                }, { error ->
                    logger.error("getExtras", error)
                    // On error the view keeps whatever extras it already had; only the indicator
                    // changes.
                    view.setLoading(false)
                }),
            disposables
        )
    }
}
