/*
 * Contract for dispatching an action for a position, together with a callback that takes Any.
 */
package unnamed

interface Dispatcher {
    fun dispatch(position: Int, dir: Function1<Any, Unit>, action: DispatchAction)
}
