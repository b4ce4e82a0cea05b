/*
 * Declares start and stop callbacks for an implementer to receive.
 */
package unnamed

interface LifecycleListener {
  fun onStart()
  fun onStop()
}
