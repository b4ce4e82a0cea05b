package unnamed

/**
 * Where the app's API server is: one base URL from the system property `passenger.api.url` (default
 * this machine, http://127.0.0.1:8080). GraphQL is posted to <base>/graphql; the cable socket is
 * ws://<host>:<port>/cable with the base as its Origin.
 */
object ApiConfig {
    const val PROPERTY = "passenger.api.url"
    const val DEFAULT_URL = "http://127.0.0.1:8080"

    val origin: String
        get() = System.getProperty(PROPERTY, DEFAULT_URL).trimEnd('/')

    val graphqlUrl: String
        get() = "$origin/graphql"

    val cableUrl: String
        get() = origin.replaceFirst("http", "ws") + "/cable"
}
