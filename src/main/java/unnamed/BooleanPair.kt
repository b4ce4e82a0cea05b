/*
 * Mutable holder of two flags, exposed as plain Java fields.
 */
package unnamed

class BooleanPair(
    @JvmField
    var enabled: Boolean,

    @JvmField
    var active: Boolean
)
