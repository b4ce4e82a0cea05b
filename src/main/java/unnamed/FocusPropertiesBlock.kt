package unnamed

class FocusPropertiesBlock(val focusState: FocusState) : Lambda<Unit>(1), (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        // Focus is allowed for every mode except 1.
        properties.setCanFocus(!(focusState.mode() == 1))
    }
}
