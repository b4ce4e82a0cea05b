package unnamed

import kotlin.Function as n31

/**
 * Called with no arguments to get an R. The out projection lets u21<Sub> stand in for u21<Super>.
 */
interface u21<out R> : n31<R> {
  operator fun invoke(): R
}
