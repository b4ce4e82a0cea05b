/*
 * Declares a no-argument callable type whose invoke() returns a value of type R.
 */
package unnamed

import kotlin.Function

interface u21<out R> : Function<R> {
  operator fun invoke(): R
}
