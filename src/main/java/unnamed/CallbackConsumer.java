/*
 * Feeds values from an RxJava stream into a ListPresenter, with one class serving three callback
 * roles chosen by an integer at construction. Each branch first checks that the presenter is
 * non-null, then either switches the view to loading, hands a list to the view, or logs a
 * Throwable under the tag "start".
 */
package unnamed;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackConsumer implements Consumer {
    public final int kind;
    public final ListPresenter outer;

    // kind selects the callback: 0 marks loading, 1 shows the loaded items, anything else logs the error
    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ListPresenter presenter = this.outer;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            presenter.view.setLoading(true);
        } else if (i == 1) {
            ListPresenter presenter = this.outer;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            // The emitted value must be a List; any other type fails this cast with a
            // ClassCastException.
            presenter.view.showItems((List) obj);
        } else {
            ListPresenter presenter = this.outer;
            Intrinsics.checkNotNullParameter(presenter, "this$0");
            ((Logger) presenter.logger).error("start", (Throwable) obj);
        }
    }

    /**
     * The kind is fixed per instance, so a caller builds one consumer for each role it wires up.
     */
    public CallbackConsumer(ListPresenter listPresenter, int i) {
        this.kind = i;
        this.outer = listPresenter;
    }
}
