/*
 * Callbacks for countdown events; tick and seek pass the remaining milliseconds.
 */
package unnamed

internal interface CountdownListener {
    fun onPause()
    fun onSeek(millisUntilFinished: Long)
    fun onStart()
    fun onTick(millisUntilFinished: Long)
    fun onCancel()
    fun onStop()
}
