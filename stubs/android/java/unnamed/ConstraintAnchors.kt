package unnamed

/*
 * Stand-in for two classes of constraintlayout-compose (not served), under the short names the app
 * uses: wv3 is the layout's constraint State, vj a vertical anchor (BaseVerticalAnchorable).
 */

/** The state of a constraint layout that anchor tasks apply their constraints to. */
class wv3

/** A vertical anchor: the tasks that constrain its reference, and its index among the anchors. */
abstract class vj(val tasks: List<(wv3) -> Unit>, val index: Int)
