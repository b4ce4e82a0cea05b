package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** A measured child that places itself in the scope of its parent's placement block. */
interface PlacedChild {
    fun place(scope: Placement.Scope)
}

class Placement private constructor() {
    /** Where children are placed: the parent's width and layout direction, which right-to-left placement mirrors against. */
    open class Scope {
        var parentWidth: Int = 0
        var parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr
    }
}

class Placeable private constructor() {
    /** The one scope that layouts' placement blocks run in. */
    companion object Placement : unnamed.Placement.Scope()
}
