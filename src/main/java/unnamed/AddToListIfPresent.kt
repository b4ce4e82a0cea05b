package unnamed

import kotlin.jvm.internal.Lambda

public class AddToListIfPresent(
    public val provider: EntryHolder
) : Lambda<Boolean>(1), (MutableList<Any?>) -> Boolean {
/**
 * Adds the value only when provider.entry() is non-null; the result tells whether the list grew.
 */
public override fun invoke(p1: MutableList<Any?>): Boolean {
    val list = p1
    if (provider.entry() != null) {
        val value = provider.entry()!!.value
        list.add(value)
        return true
    }
    return false
}
}
