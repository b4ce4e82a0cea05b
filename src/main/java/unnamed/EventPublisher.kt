/*
 * Takes events as plain Int codes through one publishEvent call.
 */
package unnamed

interface EventPublisher {
    fun publishEvent(event: Int)
}
