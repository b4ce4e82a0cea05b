package unnamed

/** The presenter under the name OnEndAction uses: its logger is the presenter's tag logger. */
typealias Connector = BasePresenter
