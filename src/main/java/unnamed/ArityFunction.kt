package unnamed

interface ArityFunction<out R> : BaseFunction<R> {
    val arity: Int
}
