package unnamed

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** An ordered chain of modifier elements that can be folded from either end. */
interface UiModifier {
    fun <R> foldForward(initial: R, operation: (R, Element) -> R): R

    fun <R> foldBackward(initial: R, operation: (Element, R) -> R): R

    /** Whether every element of the chain satisfies predicate. */
    fun satisfies(predicate: (Element) -> Boolean): Boolean

    fun chain(other: UiModifier): UiModifier

    interface Element : UiModifier
}

/** A modifier told of each new size its layout is measured at (width high, height low). */
interface SizeChangeAware : UiModifier.Element {
    fun onRemeasured(measuredSize: Long)
}

/** Two chains in a row: outer's elements come before inner's. */
class CombinedUiModifier(val outer: UiModifier, val inner: UiModifier) : UiModifier {
    override fun <R> foldForward(initial: R, operation: (R, UiModifier.Element) -> R): R =
        inner.foldForward(outer.foldForward(initial, operation), operation)

    override fun <R> foldBackward(initial: R, operation: (UiModifier.Element, R) -> R): R =
        outer.foldBackward(inner.foldBackward(initial, operation), operation)

    override fun satisfies(predicate: (UiModifier.Element) -> Boolean): Boolean =
        outer.satisfies(predicate) && inner.satisfies(predicate)

    override fun chain(other: UiModifier): UiModifier = ModifierChains.chain(this, other)
}

object ModifierChains {
    fun chain(first: UiModifier, second: UiModifier): UiModifier = CombinedUiModifier(first, second)

    fun elementSatisfies(element: UiModifier.Element, predicate: (UiModifier.Element) -> Boolean): Boolean =
        predicate(element)
}

object InspectorInfos {
    /** The inspector info of modifiers that give none. */
    val defaultInspectorInfo: InspectorInfo.() -> Unit = NoInspectorInfo
}
