package unnamed

import androidx.compose.runtime.Composer as k00
import androidx.compose.runtime.RecomposeScope as cf3

internal class u33(
  var a: c10?
) : cf3, s33 {

  var b: Int = 0

  var c: l6? = null

  var d: ((k00, Int) -> Unit)? = null

  var e: Int = 0

  var f: bc1? = null

  var g: bc1? = null

  // Sets or clears bit 0x20 of b.
  fun c(value: Boolean) {
    if (value)
      b = b or 0x20
    else
      b = b and 0x20.inv()
  }

  override fun a(block: (k00, Int) -> Unit) {
    d = block
  }

  /**
   * With a null, this returns kh1.IGNORED without calling x.
   */
  fun b(value: Any?): kh1 {
    val a = a

    return a?.x(this, value) ?: kh1.IGNORED
  }

  override fun invalidate() {
    // Passes null as the value. When a is null, nothing happens.
    a?.x(this, null)
  }
}
