package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import java.util.IdentityHashMap

internal class RecomposeScopeImpl(
  var owner: CompositionImpl?
) : RecomposeScope, ScopeUpdater {

  var flags: Int = 0

  var c: Anchor? = null

  var block: ((Composer, Int) -> Unit)? = null

  var e: Int = 0

  var f: IdentityHashMap<Any, Int>? = null

  var g: IdentityHashMap<Any, Int>? = null

  // Sets or clears bit 0x20 of flags.
  fun c(value: Boolean) {
    if (value)
      flags = flags or 0x20
    else
      flags = flags and 0x20.inv()
  }

  override fun a(block: (Composer, Int) -> Unit) {
    this.block = block
  }

  /**
   * With a null, this returns InvalidationResult.IGNORED without calling x.
   */
  fun invalidateForResult(value: Any?): InvalidationResult {
    val owner = owner

    return owner?.x(this, value) ?: InvalidationResult.IGNORED
  }

  override fun invalidate() {
    // Passes null as the value. When owner is null, nothing happens.
    owner?.x(this, null)
  }
}
