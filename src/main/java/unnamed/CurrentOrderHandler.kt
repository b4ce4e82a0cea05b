package unnamed

import com.belveto.passenger.data.model.Current
import com.belveto.passenger.network.MessagingService

/**
 * The "current" push's answer (CurrentQuery), as TaggedConsumer (kind 2) takes it: company,
 * settings and user are stored; a user opens the socket, none clears it and closes the socket.
 */
class CurrentOrderHandler(val service: MessagingService) : (Current) -> Unit {
    @JvmField
    val logger = Logger("CurrentOrderHandler")
    @JvmField
    val settingsManager: Lazy<SettingsRepository> = lazy { AppModule.settingsRepository }
    @JvmField
    val userManager: Lazy<UserState> = lazy { AppModule.userState }
    @JvmField
    val connectionManager: Lazy<SocketClient> = lazy { AppModule.socketClient }

    override fun invoke(current: Current) = TaggedConsumer(this, 2).accept(current)
}
