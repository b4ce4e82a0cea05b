/*
 * Adapts a j44 into a plain function that calls its j() method.
 */
package unnamed

object u34 : (j44) -> Unit {
  override fun invoke(selection: j44) {
    selection.j()
  }
}
