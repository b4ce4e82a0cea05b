package unnamed

import android.widget.TextView
import java.util.Collections
import java.util.WeakHashMap

/**
 * Crash shield of the sensitive-field checks: an object whose check once threw is blocked from
 * then on, so the check answers false instead of throwing again.
 */
object ErrorReporter {
    private val blocked: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    @JvmStatic
    fun isBlocked(owner: Any): Boolean = owner in blocked

    @JvmStatic
    fun report(error: Throwable, owner: Any) {
        blocked.add(owner)
    }
}

object ViewTextReader {
    /**
     * The view's text, or "" for no view or no text.
     */
    @JvmStatic
    fun textOf(view: TextView?): String = view?.text?.toString() ?: ""
}

object CharDigits {
    @JvmStatic
    fun digitValue(c: Char): Int = Character.digit(c, 10)
}
