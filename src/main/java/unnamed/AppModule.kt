package unnamed

/**
 * The container that creates the app's classes, each once, on first use.
 */
object AppModule {
    val instance: AppModule get() = this
    val container = Container()

    class Container {
        fun create(): AppModule = AppModule
    }
}
