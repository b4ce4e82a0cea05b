package unnamed

import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * The app's live-update socket (CableClient): connected on resume and dropped on pause
 * (LifecycleHelper), reconnected on a push (MessagingService); subscribe streams the data pushed
 * for one id.
 */
interface SocketClient {
    fun connect()

    fun subscribe(id: String, data: String, initial: String?): Observable<JsonObject>

    fun reconnect()

    fun disconnect()
}

/** The name CableClient gives the same socket. */
typealias CableConnection = SocketClient
