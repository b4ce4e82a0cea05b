/*
 * Modifier element that compares each remeasured packed size with the stored one and calls
 * onSizeChanged only when they differ. size starts at the packed pair (Int.MIN_VALUE,
 * Int.MIN_VALUE), so an initial measurement unlike it is reported.
 */
package unnamed

import androidx.compose.ui.platform.InspectorValueInfo
import unnamed.ModifierChains
import unnamed.TextLayoutSupport

class OnSizeChangedModifier(
    val onSizeChanged: (PackedSize) -> kotlin.Unit
) : InspectorValueInfo(InspectorInfos.defaultInspectorInfo), SizeChangeAware {
    var size: Long = TextLayoutSupport.packedSize(Int.MIN_VALUE, Int.MIN_VALUE)

    /**
     * Equality and hashCode depend only on the callback, so the stored size never affects
     * comparison.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true

        if (other !is OnSizeChangedModifier) return false

        return onSizeChanged == other.onSizeChanged
    }

    override fun onRemeasured(measuredSize: Long) {
        if (!PackedSize.sameSize(size, measuredSize)) {
            // The callback runs before size is stored. If it throws, the next remeasure reports
            // the same size again.
            onSizeChanged(PackedSize(measuredSize))
            size = measuredSize
        }
    }

    override fun <R> foldBackward(initial: R, operation: (UiModifier.Element, R) -> R): R = operation(this, initial)

    override fun satisfies(predicate: (UiModifier.Element) -> kotlin.Boolean): kotlin.Boolean =
        ModifierChains.elementSatisfies(this, predicate)

    override fun hashCode(): Int = onSizeChanged.hashCode()

    override fun <R> foldForward(initial: R, operation: (R, UiModifier.Element) -> R): R = operation(initial, this)

    override fun chain(other: UiModifier): UiModifier = ModifierChains.chain(this, other)
}
