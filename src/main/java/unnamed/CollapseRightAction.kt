/*
 * Function object that calls collapseRight on the given VerticalNavigationState.
 */
package unnamed

internal object CollapseRightAction : (VerticalNavigationState) -> Unit {

    override fun invoke(state: VerticalNavigationState) {
        state.collapseRight()
    }
}
