package unnamed

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

/**
 * The app's Apollo client: operations are posted over OkHttp to ApiConfig.graphqlUrl (read at each
 * request) by their hash alone (persisted queries, OperationFactory turns the document off; Apollo
 * sends it again when the server answers PersistedQueryNotFound), reading Apollo's cache first (InterceptorFactory).
 * JSON scalars go through MapAdapter. While the app holds a token it goes along as
 * `Authorization: Bearer <token>`.
 */
fun buildApolloClient(token: () -> String? = { null }): ApolloClient {
    val okHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            // The address is read at each request, so a changed setting takes effect at once.
            val request = chain.request().newBuilder().url(ApiConfig.graphqlUrl).build()
            val value = token()
            chain.proceed(
                if (value.isNullOrEmpty()) request
                else request.newBuilder().header("Authorization", "Bearer $value").build()
            )
        }
        .build()
    return ApolloClient.builder()
        .serverUrl(ApiConfig.graphqlUrl)
        .okHttpClient(okHttpClient)
        .defaultResponseFetcher(InterceptorFactory())
        .addApplicationInterceptorFactory(OperationFactory())
        .enableAutoPersistedQueries(true)
        .addCustomTypeAdapter(CustomType.JSON, MapAdapter())
        .build()
}
