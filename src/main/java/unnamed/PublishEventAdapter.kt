/*
 * Int callback that passes each value to receiver.publishEvent.
 */
package unnamed

private class PublishEventAdapter(private val receiver: EventPublisher) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        receiver.publishEvent(p1)
    }

}
