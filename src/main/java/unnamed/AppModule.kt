package unnamed

import com.belveto.passenger.App

/**
 * The container that creates the app's classes, each once, on first use.
 */
object AppModule {
    val instance: AppModule get() = this
    val container = Container()
    val socketClient: SocketClient by lazy { CableClient() }

    private val navigatorLazy = lazy { MainNavigator() }
    private val orderRepositoryLazy = lazy { OrderRepository() }
    private val messageRepositoryLazy = lazy { MessageRepositoryImpl() }
    private val loginServiceLazy = lazy { LoginService() }
    private val loginRepositoryLazy = lazy { LoginRepositoryImpl() }

    val placeRepository: Lazy<PlaceRepository> = lazy { PlacesRepository() }
    val placesService: PlacesService by lazy { PlacesService() }
    val configurationListener: ConfigurationListener by lazy { ConfigurationReceiver(App.application) }
    val loginApi: LoginApi by lazy { LoginApi(ServiceLocator.clientProvider()) }

    private val settingsStorageLazy = lazy { SettingsRemoteStorage() }

    /** The server side of the settings and of the runtime report (ConfigurationReceiver). */
    fun configurationService(): SettingsStorage = settingsStorageLazy.value

    /** The settings as the server last gave them. */
    val settingsRepository: SettingsRepository by lazy { SettingsRepository() }

    fun configRepository(): ConfigRepository = settingsRepository

    /** CurrentQuery: on foreground (OrderViewModel) and on the "current" push (MessagingService). */
    val currentOrderService: Lazy<CurrentOrderService> = lazy { CurrentOrderService() }

    val currentOrderSource: CurrentOrderSource get() = currentOrderService.value

    /** The signed-in user as the server last reported it (CurrentOrderHandler). */
    val userState: UserState by lazy { UserState() }

    val dataSource: Lazy<DataSource> = lazy { ServiceLocator.orderApi as OrderRemoteDataSource }

    fun navigator(): MainNavigator = navigatorLazy.value

    fun orderFlow(): OrderFlow = navigatorLazy.value

    fun orderRepository(): OrderRepository = orderRepositoryLazy.value

    /** The order calls of the after-ride screens (FeedbackPresenter: sendFeedback). */
    val apiService: IOrderRepository get() = orderRepository()

    /** The routes the after-ride screens leave by (FeedbackPresenter: back to the map). */
    val settingsService: Navigator get() = navigator()

    fun messageRepository(): MessageRepository = messageRepositoryLazy.value

    /**
     * The login flow's state and routes (LoginPresenter, LoginPhonePresenter).
     */
    fun loginService(): LoginService = loginServiceLazy.value

    fun service(): LoginService = loginServiceLazy.value

    /**
     * Where the phone step sends the number (LoginRepositoryImpl).
     */
    fun store(): LoginRepository = loginRepositoryLazy.value

    val paymentMethodCache: PaymentMethodCache by lazy { PaymentMethodCache() }
    val paymentMethodService: PaymentMethodService by lazy { PaymentMethodService() }
    private val paymentRepositoryLazy = lazy { PaymentMethodRepository() }

    /**
     * The payment methods and the one chosen (PaymentMethodsPresenter, OrderViewModel).
     */
    fun paymentRepository(): PaymentMethodRepository = paymentRepositoryLazy.value

    private val accountsLazy = lazy<SettingsStorage> { SettingsRemoteStorage() }

    /**
     * The settings fetched again when a payment needs Stripe's next action (FailedPaymentPresenter).
     */
    fun accounts(): SettingsStorage = accountsLazy.value

    class Container {
        fun create(): AppModule = AppModule
    }
}
