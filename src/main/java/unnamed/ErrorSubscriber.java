package unnamed;

import io.reactivex.Observable;
import kotlin.jvm.functions.Function1;

/**
 * The error side of a subscription that retries: {@link #onError} turns each failure into the
 * stream whose item starts the next attempt (an error from it ends the retries).
 */
public final class ErrorSubscriber {
    public final Function1<Throwable, Observable<?>> onError;

    public ErrorSubscriber(Function1<Throwable, Observable<?>> onError) {
        this.onError = onError;
    }
}
