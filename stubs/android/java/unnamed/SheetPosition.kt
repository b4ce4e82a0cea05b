package unnamed

/**
 * Where a modal bottom sheet stands (material's ModalBottomSheetValue; a stand-in, as Compose
 * material is not served).
 */
enum class SheetPosition {
    Hidden,
    Expanded,
    HalfExpanded,
}

/** The same positions, under the name the sheet state's factory uses. */
typealias StateValue = SheetPosition
