package unnamed

/**
 * On / off state of a component, with an additional indeterminate state.
 */
enum class ToggleState {
    /**
     * Represents the 'on' state of a component.
     */
    On,

    /**
     * Represents the 'off' state of a component.
     */
    Off,

    /**
     * Represents the 'indeterminate' or ambiguous state of a component.
     */
    Indeterminate
}
