package unnamed

public class SelectionDragObserver(
    public val state: TextFieldSelectionManager
) : TextDragObserver {
public override fun onUp() {
    TextFieldSelectionManager.setDraggingHandle(state, null)
    TextFieldSelectionManager.setCurrentDragPosition(state, null)
}

/**
 * Deltas add up in state.dragTotalDistance, so the handle position is always the drag start dragBeginPosition plus the total so
 * far.
 */
public override fun onDrag(delta: Long) {
    state.dragTotalDistance = Offset.plusPacked(state.dragTotalDistance, delta)
    val cursorHandleState = state.textFieldState
    if (cursorHandleState == null) {
        return
    }
    val layoutResult = cursorHandleState.c()
    if (layoutResult == null) {
        return
    }
    val layout = layoutResult.a
    if (layout == null) {
        return
    }
    val finalPosition = Offset.plusPacked(state.dragBeginPosition, state.dragTotalDistance)
    state.currentDragPosition.value = Offset(finalPosition)
    // Throws if state.dragPosition() is null at this point.
    val position = state.dragPosition()!!
    val charOffset = layout.l(position.a)
    val newSelection = RangePacking.pack(charOffset, charOffset)
    // An unchanged collapsed selection returns early, so state.onValueChange is not called again.
    if (newSelection == state.currentValue().b_3) {
        return
    }
    state.hapticFeedBack?.a()
    state.onValueChange.invoke(state.createTextFieldValue(state.currentValue().a_4, newSelection))
}

public override fun onDown() {
    TextFieldSelectionManager.setDraggingHandle(state, Handle.Cursor)
    val layoutPosition = SelectionHandles.getAdjustedCoordinates(state.getHandlePosition(true))
    state.currentDragPosition.value = Offset(layoutPosition)
}

public override fun onCancel() {
}

public override fun onStop() {
    TextFieldSelectionManager.setDraggingHandle(state, null)
    TextFieldSelectionManager.setCurrentDragPosition(state, null)
}

/**
 * Drag start records the anchor and resets the total offset to Offset.zeroPacked.
 */
public override fun onStart(duration: Long) {
    state.dragBeginPosition = SelectionHandles.getAdjustedCoordinates(state.getHandlePosition(true))
    state.currentDragPosition.value = Offset(state.dragBeginPosition)
    state.dragTotalDistance = Offset.zeroPacked
    state.draggingHandle.value = Handle.Cursor
}
}
