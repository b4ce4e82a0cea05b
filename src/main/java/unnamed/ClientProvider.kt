package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * Holds the app's Apollo client (buildApolloClient), which sends the stored API token
 * (AppPrefs.setApiToken) with each request. It is built again when the API setting
 * (ApiConfig, passenger.api.url) has changed since.
 */
class ClientProvider {
    private var url: String? = null
    private var client: ApolloClient? = null

    val apolloClient: ApolloClient
        @Synchronized get() {
            val current = ApiConfig.graphqlUrl
            val built = client
            if (built != null && current == url) return built
            url = current
            return buildApolloClient { PreferenceStore.sharedPreferences.getString("TOKEN", null) }.also { client = it }
        }
}
