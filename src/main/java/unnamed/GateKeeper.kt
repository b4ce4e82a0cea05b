/*
 * Holds a name with a boolean; equality compares both fields.
 */
package unnamed

data class GateKeeper(
    val name: String,
    val value: Boolean
)
