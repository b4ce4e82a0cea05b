package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import io.reactivex.Single

/**
 * A remote source of the data layer: its operations go to the API server over the app's Apollo
 * client (ClientProvider), its live updates come over the cable socket (AppModule.socketClient).
 */
open class BaseRemoteDataSource(tag: String) {
    val logger = Logger(tag)

    val apolloClient: ApolloClient
        get() = ServiceLocator.clientProvider().apolloClient

    /** The same client under the name SettingsRemoteStorage uses. */
    val client: ApolloClient
        get() = apolloClient

    val subscriptionClient: SocketClient
        get() = AppModule.socketClient

    fun now(): Long = nowMillis()

    /** Runs the operation on the client (rxQuery): its data, or the error. */
    fun <D : Operation.Data, T, V : Operation.Variables> executeOperation(
        operation: Operation<D, T, V>, client: ApolloClient
    ): Single<T & Any> = rxQuery(operation, client)

    /** Called when a live stream of this source is disposed. */
    open fun close() {
        logger.debug("close")
    }
}

/** The name SettingsRemoteStorage gives the same base. */
typealias RemoteStorage = BaseRemoteDataSource
