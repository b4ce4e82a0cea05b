package unnamed

class ClickableGestureCoroutine(
    val enabled: Boolean,
    val interactionSource: InteractionEmitter,
    val interactions: MutableValue<PressEvent>,
    val onClickState: ValueHolder<() -> Boolean>,
    val onClickAction: ValueHolder<() -> Unit>
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        // Both handlers capture enabled at construction; changing it needs a new instance.
        detectPressGestures(
            scope,
            GestureBodyCoroutine(enabled, interactionSource, interactions, onClickState),
            GestureReleaseAction(enabled, onClickAction)
        )
    }
}
