package unnamed

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import com.belveto.passenger.App

/**
 * Hands the app's shared services to the classes that are not built by AppModule; each is made
 * once, on first use.
 */
object ServiceLocator {
    private val clients by lazy { ClientProvider() }

    val keyguardManager: KeyguardManager
        get() = App.application.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

    val notificationManager: NotificationManager
        get() = App.application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val orderApi: OrderApi by lazy { OrderRemoteDataSource() }

    /** The chat's server side (MessageRepositoryImpl). */
    val messageApi: MessageApi by lazy { MessageRemoteDataSource() }

    val messagesRepository: MessageRepository get() = AppModule.messageRepository()

    fun clientProvider(): ClientProvider = clients

    /**
     * The main menu's presenter: the navigator opens the menu (MainNavigator.openMenu).
     */
    fun menuPresenter(): MainNavigator = AppModule.navigator()

    /**
     * The settings the menu reads (ConfigRepository), made on first read.
     */
    fun paymentProvider(): Lazy<Any> = lazy { AppModule.configRepository() }
}
