/*
 * Supplies a fresh Offset rebuilt from the packed value currently held by the given State.
 */
package unnamed

import androidx.compose.runtime.State

class CopyValueSupplier(
    val stateRef: State<Offset>,
) : Function0<Offset> {
    override fun invoke(): Offset {
        val packedValue = stateRef.value.packedValue
        return Offset(packedValue)
    }
}
