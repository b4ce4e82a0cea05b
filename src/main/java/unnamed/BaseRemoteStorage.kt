package unnamed

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation

/**
 * Base of the stores that ask the API server directly (ExtrasRemoteStorage): the app's Apollo
 * client and one call of an operation (rxQuery: its data, or an error).
 */
open class BaseRemoteStorage(tag: String) {
    val logger = Logger(tag)

    fun apiClient(): ApolloClient = ServiceLocator.clientProvider().apolloClient

    @Suppress("UNCHECKED_CAST")
    fun invokeForResponseOrThrow(operation: Operation<*, *, *>, client: ApolloClient): Observable2<Any> =
        Observable2.from(rxQuery(operation as Operation<Operation.Data, Any, Operation.Variables>, client))
}
