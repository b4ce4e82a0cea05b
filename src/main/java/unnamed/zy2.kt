package unnamed

class zy2<E>(
    parentContext: h50,
    channel: hs<E>,
) : js(parentContext, channel, true, true), az2<E> {
    // Closes the channel once the coroutine has completed.
    override fun A0(value: Any?) {
        dm3.a.a(q, null, 1, null)
    }

    // Closes the channel with the cause; reports the cause if it was taken by neither.
    override fun z0(cause: Throwable, handled: Boolean) {
        if (!q.s(cause) && !handled) {
            m72.e0(d, cause)
        }
    }

    override fun a(): Boolean = super.a()
}
