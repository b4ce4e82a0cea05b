package unnamed

/**
 * Applies state to holder when invoked.
 */
class ResetStateAction(
    val state: StateValue,
    val holder: StateHolder<StateValue>
) : () -> Unit {

    override fun invoke() {
        // Only publish and invalidate when the holder's current state differs.
        if (state != holder.current) {
            // Posts the new state into the holder's pending updates. A null scope skips
            // invalidation.
            UpdateDispatch.post(
                holder.pending,
                StateChange(state)
            )
            holder.scope?.invalidate()
        }
    }
}
