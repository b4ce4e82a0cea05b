package unnamed

import androidx.compose.animation.core.AnimationSpec

/**
 * State of a modal bottom sheet (material's ModalBottomSheetState; a stand-in, as Compose material
 * is not served): a swipeable over [SheetPosition]s whose moves [canChangeTo] may refuse;
 * [isSkipHalfExpanded] tells the sheet's layout to leave out the half-expanded position.
 */
class AnimatedState(
    initialValue: SheetPosition,
    animationSpec: AnimationSpec<Float>,
    val isSkipHalfExpanded: Boolean,
    confirmStateChange: (SheetPosition) -> Boolean,
) : SwipeableState<SheetPosition>(initialValue, animationSpec, confirmStateChange) {
    val canChangeTo: (SheetPosition) -> Boolean get() = confirmStateChange

    /** Hides the sheet, animated. */
    suspend fun hide() = animateTo(SheetPosition.Hidden)
}

/** The same sheet state, under the name the hide action uses. */
typealias BottomSheetModel = AnimatedState
