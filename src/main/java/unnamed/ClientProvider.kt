package unnamed

import com.apollographql.apollo.ApolloClient

/**
 * Holds the app's one Apollo client (buildApolloClient), which sends the stored API token
 * (AppPrefs.setApiToken) with each request.
 */
class ClientProvider {
    val apolloClient: ApolloClient by lazy { buildApolloClient { PreferenceStore.sharedPreferences.getString("TOKEN", null) } }
}
