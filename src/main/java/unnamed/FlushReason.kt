/*
 * Six constants naming reasons for a flush; ordinals follow declaration order.
 */
package unnamed

public enum class FlushReason {

	EXPLICIT,

	TIMER,

	SESSION_CHANGE,

	PERSISTED_EVENTS,

	EVENT_THRESHOLD,

	EAGER_FLUSHING_EVENT,

}
