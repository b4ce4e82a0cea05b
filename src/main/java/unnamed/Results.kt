package unnamed

/** Checks on the result that a coroutine body is resumed with. */
object Results {
    /** Rethrows the exception of a failed [Result]; any other value passes. */
    fun throwOnFailure(result: Any?) {
        if (result is Result<*>) result.exceptionOrNull()?.let { throw it }
    }
}
