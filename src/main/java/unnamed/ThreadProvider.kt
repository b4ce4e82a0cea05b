package unnamed

/**
 * Base of an event loop that runs on a given thread (kotlinx's own EventLoopImplPlatform is internal);
 * [getThread] names the thread the loop runs on.
 */
abstract class ThreadProvider {
    abstract fun getThread(): Thread
}
