package unnamed

import androidx.compose.runtime.Composer as ComposerHandle
import androidx.compose.ui.unit.Density as ScreenDensity
import kotlin.Function3 as TernaryFunction
import unnamed.PackedSize as PackedOffset
import unnamed.SizeState as StateHolder
import unnamed.StateUtils as StateFactory

class StateModifierFactory(
    val modifier: Manager,
) : LambdaBase(3), TernaryFunction<UiModifier, ComposerHandle, Int, UiModifier> {

    override fun invoke(receiver: UiModifier, composer: ComposerHandle, changed: Int): UiModifier {
        // This opens the group that the final endGroup closes. The key must stay unchanged.
        SharedHelpers.startComposed(changed, receiver, "\$this\$composed", composer, 1980580247)
        val density = composer.readLocal(CompositionLocals.densityLocal) as ScreenDensity
        // Remembered state, created once per composition slot.
        composer.startGroup(-492369756)
        var remembered = composer.nextSlot()
        // The state starts at offset 0 only on the first composition. Later recompositions reuse
        // the stored holder.
        if (remembered === ComposerHandle.Companion.EMPTY) {
            remembered = StateFactory.createState(PackedOffset(0L))
            composer.storeSlot(remembered)
        }
        composer.endGroup()
        val sizeState = remembered as StateHolder

        val updater = ManagerStateUpdater(modifier, sizeState)

        val callback = DensityStateCallback(density, sizeState)

        val debugInfo = DebugInfo.NONE
        // The updater and the density callback share sizeState, so both see the same value.
        val composed = ModifierChains.append(receiver, PairedModifier(updater, callback))
        composer.endGroup()
        return composed
    }
}
