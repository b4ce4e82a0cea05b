package unnamed

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.server.StubServer

/**
 * What the job tests share: the replacement server, one per test JVM (the app keeps its API client
 * and socket, with the address they first read, for the life of the process), its GraphQL API and
 * test hooks, and a passenger logged in as the app's login leaves one.
 */
object JobServer {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    private var started: StubServer? = null

    val server: StubServer
        get() = started ?: StubServer.start(0).also {
            started = it
            System.setProperty(ApiConfig.PROPERTY, it.url())
        }

    val url: String get() = server.url()

    /** Starts the server if it is not running yet: before the app's first request reads its address. */
    fun start(): StubServer = server

    /** The server goes away and a new one, which knows nothing of the old one's users, takes its port. */
    fun restart() {
        val port = URI(url).port
        server.stop()
        started = StubServer.start(port)
    }

    fun graphql(query: String, variables: Map<String, Any?> = emptyMap(), token: String? = null): JsonObject {
        val request = HttpRequest.newBuilder(URI.create("$url/graphql")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
        token?.let { request.header("Authorization", "Bearer $it") }
        val body = Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
        return body.getAsJsonObject("data") ?: throw AssertionError("graphql: $body")
    }

    /** A test hook of the server: GET /test/code, POST the others (/test/advance, /test/settings, /test/message). */
    fun hook(path: String): HttpResponse<String> {
        val request = HttpRequest.newBuilder(URI.create(url + path))
        if (!path.startsWith("/test/code")) request.POST(HttpRequest.BodyPublishers.noBody())
        return http.send(request.build(), HttpResponse.BodyHandlers.ofString())
    }

    fun advance(id: String, status: String) = hook("/test/advance?order=$id&status=$status")

    /** The phone logged in with company DEMO by its code: the login's answer (token, user { id }). */
    fun login(phone: String): JsonObject {
        graphql("mutation L(\$a: LoginPhoneAttributes!) { loginPhone(attributes: \$a) { deviceCode } }", mapOf("a" to mapOf("phone" to phone)))
        val code = hook("/test/code?phone=$phone").body().trim('"')
        return graphql("mutation C(\$p: String!, \$c: String!) { login(companyCode: \"DEMO\", phone: \$p, code: \$c) { token user { id } } }",
            mapOf("p" to phone, "c" to code)).getAsJsonObject("login")
    }

    /** Logs in and stores token and user as the app's login does (with a user, onResume opens the socket); returns the token. */
    fun signIn(phone: String = "3864" + (1000000..9999999).random()): String {
        val login = login(phone)
        val token = login.get("token").asString
        PreferenceStore.sharedPreferences.edit().putString("TOKEN", token)
            .putString("USER_ID", login.getAsJsonObject("user").get("id").asString).putString("COMPANY_CODE", "DEMO").commit()
        return token
    }

    /** An order from Central Station to the Airport, published unless asked not to, then moved through the given statuses. */
    fun order(token: String, vararg steps: String, publish: Boolean = true): String {
        val place = { name: String, lat: Double, lng: Double -> mapOf("name" to name, "latitude" to lat, "longitude" to lng) }
        val id = graphql("mutation D(\$p: PlaceAttributes!, \$d: PlaceAttributes!) { orderDraft(mode: \"TAXI\", pickup: \$p, dropoff: \$d) { order { id } } }",
            mapOf("p" to place("Central Station", 46.058, 14.51), "d" to place("Airport", 46.2237, 14.4576)), token)
            .getAsJsonObject("orderDraft").getAsJsonObject("order").get("id").asString
        if (publish) graphql("mutation P(\$id: ID!) { orderPublish(id: \$id) { error } }", mapOf("id" to id), token)
        steps.forEach { advance(id, it) }
        return id
    }

    /** A field of the server's own state (supportRequests, runtimes, ...), which no operation reads back. */
    @Suppress("UNCHECKED_CAST")
    fun <T> state(field: String): T {
        val api = StubServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
        return api.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(api) as T
    }
}

/**
 * The passenger allows the own location and the device is at the given point: Android's location
 * manager, which the location stand-in reads; returned for switching location off and on.
 */
fun deviceAt(latitude: Double, longitude: Double): LocationManager {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    return app.getSystemService(LocationManager::class.java).also {
        shadowOf(it).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }
}

/** Runs the main looper until [value] gives something (neither null nor false): the server answers on other threads. */
fun <T> waitFor(what: String = "the condition", seconds: Int = 30, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        val result = value()
        if (result != null && result != false) return result
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
