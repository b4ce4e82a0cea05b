@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import kotlin.math.abs

/*
 * The pieces of a text field's magnifier ([StateModifierFactory], Compose's textFieldMagnifier).
 */

/** The magnifier's measured size in pixels. */
typealias SizeState = MutableState<PackedSize>

/** Opens the group of a composed modifier's factory (its key stays as compiled). */
object SharedHelpers {
    fun startComposed(changed: Int, receiver: UiModifier, name: String, composer: Composer, key: Int) =
        composer.startReplaceableGroup(key)
}

/** The inspector info of a modifier that gives none. */
object DebugInfo {
    val NONE = InspectorInfos.defaultInspectorInfo
}

val CompositionLocals.densityLocal: CompositionLocal<Density> get() = LocalDensity

fun Composer.readLocal(local: CompositionLocal<*>): Any? = consume(local)

fun Composer.nextSlot(): Any? = rememberedValue()

fun Composer.storeSlot(value: Any?) = updateRememberedValue(value)

val Composer.Companion.EMPTY: Any get() = Composer.Empty

fun <T> StateUtils.createState(value: T): MutableState<T> = createStateRef(value)

/** Appends element to modifier's chain (a composed modifier's factory result). */
fun ModifierChains.append(modifier: UiModifier, element: UiModifier): UiModifier = chain(modifier, element)

/**
 * Where the magnifier of manager's field centres: on the line of the dragged handle, at the drag's
 * x kept within that line. Unspecified while no handle is dragged, before layout, or when the drag
 * is more than half the magnifier's width beyond the line.
 */
class ManagerStateUpdater(val manager: Manager, val sizeState: SizeState) : () -> Offset {
    override fun invoke(): Offset {
        val drag = manager.dragPosition ?: return Offset.Unspecified
        val layout = manager.layout ?: return Offset.Unspecified
        val selection = manager.selection
        val offset = if (manager.draggingStart) (selection shr 32).toInt() else TextRange.getEnd(selection)
        val line = layout.getLineBounds(offset)
        val x = drag.x.coerceIn(minOf(line.left, line.right), maxOf(line.left, line.right))
        if (abs(drag.x - x) > (sizeState.value.packedValue shr 32).toInt() / 2) {
            return Offset.Unspecified
        }
        return Offset(x, (line.top + line.bottom) / 2)
    }
}

/** The platform magnifier around a centre; its measured size goes to sizeState in pixels. */
class DensityStateCallback(val density: Density, val sizeState: SizeState) : (() -> Offset) -> Modifier {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(center: () -> Offset): Modifier =
        Modifier.magnifier(sourceCenter = { center() }, onSizeChanged = OffsetStateUpdater(density, sizeState))
}

/** A magnifier element: [modifier] is the magnifier that [magnifier] makes around [center]. */
class PairedModifier(
    val center: () -> Offset,
    val magnifier: (() -> Offset) -> Modifier,
) : UiModifier.Element {
    val modifier: Modifier get() = magnifier(center)

    override fun <R> foldForward(initial: R, operation: (R, UiModifier.Element) -> R): R = operation(initial, this)

    override fun <R> foldBackward(initial: R, operation: (UiModifier.Element, R) -> R): R = operation(this, initial)

    override fun satisfies(predicate: (UiModifier.Element) -> Boolean): Boolean = predicate(this)

    override fun chain(other: UiModifier): UiModifier = ModifierChains.chain(this, other)
}
