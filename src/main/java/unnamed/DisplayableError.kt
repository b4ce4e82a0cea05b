package unnamed

import com.stripe.android.model.SetupIntent

/**
 * An error as the user is told of it: a failure's message, or a Stripe setup error's.
 */
class DisplayableError(private val error: Any?) {
    fun message(): String? = when (error) {
        is Throwable -> error.message ?: error.toString()
        is SetupIntent.Error -> error.message ?: error.code
        else -> error?.toString()
    }

    override fun toString() = "DisplayableError(${message()})"
}
