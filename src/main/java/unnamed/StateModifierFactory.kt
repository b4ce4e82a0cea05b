/*
 * Composed modifier that reads the current Density and remembers one SizeState, which starts as
 * PackedSize(0L). It appends to the receiver a PairedModifier whose ManagerStateUpdater and
 * DensityStateCallback share that state, so both halves see the same size.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import kotlin.Function3
import unnamed.PackedSize
import unnamed.SizeState
import unnamed.StateUtils

class StateModifierFactory(
    val modifier: Manager,
) : LambdaBase(3), Function3<UiModifier, Composer, Int, UiModifier> {

    override fun invoke(receiver: UiModifier, composer: Composer, changed: Int): UiModifier {
        SharedHelpers.startComposed(changed, receiver, "\$this\$composed", composer, 1980580247)
        val density = composer.readLocal(CompositionLocals.densityLocal) as Density
        // Remembered state, created once per composition slot.
        composer.startGroup(-492369756)
        var remembered = composer.nextSlot()
        // EMPTY marks a slot that has not been filled yet, so the state is created on first
        // composition and the stored one is reused on recomposition.
        if (remembered === Composer.Companion.EMPTY) {
            remembered = StateUtils.createState(PackedSize(0L))
            composer.storeSlot(remembered)
        }
        composer.endGroup()
        val sizeState = remembered as SizeState

        val updater = ManagerStateUpdater(modifier, sizeState)

        val callback = DensityStateCallback(density, sizeState)

        val debugInfo = DebugInfo.NONE
        val composed = ModifierChains.append(receiver, PairedModifier(updater, callback))
        composer.endGroup()
        return composed
    }
}
