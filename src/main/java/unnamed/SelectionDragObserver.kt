package unnamed

public class SelectionDragObserver(
    public val state: u44
) : w24 {
public override fun b() {
    u44.b(state, null)
    u44.a(state, null)
}

/**
 * Deltas add up in state.n, so the handle position is always the drag start l plus the total so
 * far.
 */
public override fun d(delta: Long) {
    state.n = ii2.g(state.n, delta)
    val cursorHandleState = state.d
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
    val finalPosition = ii2.g(state.l, state.n)
    state.p.value = ii2(finalPosition)
    // Throws if state.i() is null at this point.
    val position = state.i()!!
    val charOffset = layout.l(position.a)
    val newSelection = RangePacking.pack(charOffset, charOffset)
    // An unchanged collapsed selection returns early, so state.c is not called again.
    if (a64.b(newSelection, state.k().b_3)) {
        return
    }
    state.i?.a()
    state.c.invoke(state.e(state.k().a_4, newSelection))
}

public override fun c() {
    u44.b(state, p81.Cursor)
    val layoutPosition = al3.a(state.j(true))
    state.p.value = ii2(layoutPosition)
}

public override fun onCancel() {
}

public override fun onStop() {
    u44.b(state, null)
    u44.a(state, null)
}

/**
 * Drag start records the anchor and resets the total offset to ii2.c.
 */
public override fun a(duration: Long) {
    state.l = al3.a(state.j(true))
    state.p.value = ii2(state.l)
    state.n = ii2.c
    state.o.value = p81.Cursor
}
}
