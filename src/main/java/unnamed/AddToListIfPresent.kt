package unnamed

import kotlin.jvm.internal.Lambda

public class AddToListIfPresent(
    public val provider: f54
) : Lambda<Boolean>(1), (MutableList<Any?>) -> Boolean {
/**
 * Adds the value only when provider.c() is non-null; the result tells whether the list grew.
 */
public override fun invoke(p1: MutableList<Any?>): Boolean {
    val list = p1
    if (provider.c() != null) {
        val value = provider.c()!!.a
        list.add(value)
        return true
    }
    return false
}
}
