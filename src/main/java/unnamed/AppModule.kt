package unnamed

/**
 * The container that creates the app's classes, each once, on first use.
 */
object AppModule {
    val instance: AppModule get() = this
    val container = Container()
    val socketClient: SocketClient by lazy { CableClient() }

    class Container {
        fun create(): AppModule = AppModule
    }
}
