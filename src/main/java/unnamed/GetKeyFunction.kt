package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetKeyFunction(provider: Any?) :
    FunctionReferenceImpl(1, provider, LazyLayoutItemProvider::class.java, "getKey", "getKey(I)Ljava/lang/Object;", 0),
    (Int) -> Any? {

    /**
     * A receiver that is not a LazyLayoutItemProvider makes this cast throw.
     */
    override fun invoke(p1: Int): Any? {
        return (receiver as LazyLayoutItemProvider).getKey(p1)
    }
}
