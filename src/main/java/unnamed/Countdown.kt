/*
 * Declares a countdown's remaining time plus update, start and dismiss operations.
 */
package unnamed

interface Countdown
{
    val remaining: Long
    fun update(total: Long, remaining: Long, scalar: Float)
    fun start()
    fun dismiss()
}
