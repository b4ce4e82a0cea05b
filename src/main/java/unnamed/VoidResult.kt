package unnamed

/** Kotlin's Unit under the name the function objects return. */
typealias VoidResult = Unit

/** The one Unit value, as the function objects name it. */
val Unit.INSTANCE: Unit get() = Unit
