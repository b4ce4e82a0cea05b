package unnamed

class GestureBodyCoroutine(
    val enabled: Boolean,
    val interactionSource: InteractionEmitter,
    val interactions: MutableValue<PressEvent>,
    val onClickState: ValueHolder<() -> Boolean>
) : suspend (PressScope, PackedOffset) -> Unit {
    override suspend fun invoke(
        scope: PressScope,
        offset: PackedOffset
    ) {
        // While disabled, presses are neither tracked nor sent to the interaction source.
        if (enabled) {
            trackPress(
                scope,
                offset.packedValue,
                interactionSource,
                interactions,
                onClickState
            )
        }
    }
}
