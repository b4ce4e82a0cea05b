package unnamed

import io.reactivex.functions.Consumer

/**
 * A failure of the note screen is logged; the order stays as it was.
 */
class NoteErrorConsumer(private val presenter: OrderViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.logger.error("onNoteSet", error)
    }
}
