/*
 * Keeps one websocket consumer with a single channel subscription, and sends every query through
 * it as an "execute" message. connect builds the consumer and wires its callbacks. onConnected
 * replays each stored subscription, so ones added before the socket was up are sent at that point.
 * Incoming "data" objects go into a shared SwipeQueue, which subscribe() filters and maps per id;
 * an "errors" array fails that queue and replaces it. Ping timestamps inside data move the status
 * between RESPONSIVE and CONNECTED and can start a reconnect, which is limited to once per minute.
 * The subscriptions map is guarded by a ReentrantLock, and status changes go through a
 * StateStream.
 */
package unnamed

import com.google.gson.JsonObject
import java.net.URI
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableHide
import io.reactivex.internal.operators.observable.ObservableMap
import unnamed.Consumer

internal class CableClient() : CableConnection {
    private val logger = Logger("CableClient")
    /**
     * While this is non-null, connect does nothing; reconnect and disconnect set it back to null
     * so that a new consumer can be built.
     */
    private var socket:Consumer? = null
    private var subscription: CableSubscription? = null
    /**
     * Newest ping timestamp accepted so far, compared against nowMillis(); pings older than this
     * are ignored.
     */
    private var lastPingTime = 0L
    /**
     * reconnect returns without effect while now is within 60000 ms of this value.
     */
    private var lastReconnectTime  = 0L //in millis

    private val handlers = ApiChannel()



    /**
     * On each (re)connection, subscriptionQuery is sent first, then initialQuery if it is present.
     */
    private data class GraphSubscription(val subscriptionQuery: String,  val initialQuery: String? )

    private val uri get() = URI(ApiConfig.cableUrl)

    /**
     * Keyed by subscription id, with insertion order as the replay order; putting an id that
     * already exists replaces its queries and keeps its position.
     */
    private val subscriptions = LinkedHashMap<String, GraphSubscription>()


    private data class GraphQuery(val query: String, val variables: Any? = null)
    /**
     * Reassigned after a server error; volatile so that every thread reads the replacement queue.
     */
    @Volatile
    private var dataSubject = SwipeQueue<JsonObject>()

    override fun connect() {
        lock.withLock {
            if (socket == null) {
                logger.info("connect", null)

                val options = Consumer.Options().also {
                    it.connectionOptions.enableReconnect = true
                    it.connectionOptions.reconnectInterval = Int.MAX_VALUE
                    it.connectionOptions.headers = mapOf("Origin" to ApiConfig.origin)
                }

                socket = Consumer(uri, options)

                logger.info("cableConsumer ${socket}", null)
                logger.info("cableConsumer subscriptions: ${socket?.subscriptions}", null)
                // The only channel subscription, built with the ApiChannel handlers; performQuery
                // sends through it.
                subscription = socket?.subscriptions?.create(handlers)?.apply {
                    onConnected = {
                        logger.info("onConnected subscriptions:${subscriptions.keys.joinToString(",")}", null)
                        setStatus(CableStatus.CONNECTED)
                        nowMillis()
                        lock.withLock {
                            // Replays under the lock, which is reentrant, so the stored
                            // subscriptions are sent again after every connect, including the one
                            // that reconnect triggers.
                            subscriptions.forEach {
                                performSubscription(it.value)
                            }
                        }
                    }
                    onDisconnected = {
                        logger.info("onDisconnected", null)
                        if (statusState.currentValue() != CableStatus.RECONNECTING) {
                            setStatus(CableStatus.DISCONNECTED)
                        }
                    }
                    onRejected = {
                        logger.error("onRejected", null)
                        setStatus(CableStatus.REJECTED)
                    }
                    onError = { e ->
                        logger.error("onFailed $e", null)
                        setStatus(CableStatus.FAILED)
                    }
                    onMessage = { message ->
                        logger.verbose("onReceived $message")
                        message.get("data")?.takeIf { !it.isJsonNull }?.takeIf { it.isJsonObject }
                                ?.asJsonObject?.let{data->
                                    logger.verbose("onDataReceived (hasObservers:${dataSubject.hasObservers()}) $data")
                                    dataSubject.onNext(data)
                                    // A JSON null ping is skipped; a numeric ping is read as a
                                    // double and truncated to a Long.
                                    data.get("ping")?.let { if (it.isJsonNull) null else it.asDouble }?.let {
                                        val ping = it.toLong()
                                        if (ping >= lastPingTime) {
                                            lastPingTime = ping
                                            // Example: a ping 1000 ms behind now gives RESPONSIVE
                                            // with a verbose log; 12000 gives RESPONSIVE with a
                                            // warning; 25000 gives CONNECTED, a warning and a
                                            // reconnect, subject to the 60 s limit.
                                            val diff = nowMillis() - lastPingTime
                                            if (diff < 15_000) {
                                                setStatus(CableStatus.RESPONSIVE)
                                            }else{
                                                setStatus(CableStatus.CONNECTED) //неотзывчив
                                            }
                                            if(diff < 2_000) {
                                                logger.verbose("WS RTT:${diff}ms")
                                            }else if(diff < 10_000) {
                                                logger.debug("WS RTT:${diff}ms")
                                            }else{
                                                logger.warn("WS RTT:${diff}ms")
                                            }
                                            if(diff > 20_000) {
                                                reconnect()
                                            }
                                        } else {
                                            logger.debug("Ping out of order received:$ping,latest:$lastPingTime")
                                        }
                                    }
                                }

                        message.get("errors")?.takeIf { it.isJsonArray }?.asJsonArray?.let { errors ->
                            val error = Exception(errors.joinToString())
                            logger.exception(error)
                            // Errors are pushed into the shared stream, so every subscriber gets
                            // them; a fresh stream serves the subscriptions made after.
                            dataSubject.onError(error)
                            dataSubject = SwipeQueue()
                        }
                    }
                }

                socket?.let { consumer ->
                    consumer.connection.open()
                    // With reconnect enabled, the monitor's attempt count and start time are reset
                    // before it starts, so it begins counting from this connect.
                    if (consumer.options.connectionOptions.enableReconnect) {
                        val monitor = consumer.connectionMonitor
                        monitor.reconnectAttempts = 0
                        monitor.lastAttemptAt = System.currentTimeMillis()
                        monitor.start()
                    }
                }
            }
        }
    }

    /**
     * Stores the subscription under id, replacing any earlier one, and sends it at once; if no
     * channel subscription exists yet, nothing is sent until onConnected replays it. The returned
     * stream is bound to the queue current at call time.
     */
    override fun subscribe(id: String, data: String, initial: String?): Observable<JsonObject> {
            logger.debug("subscribe type:$id")
            val subscription = GraphSubscription(data, initial)
            logger.debug("addSubscription type:$id")
            lock.withLock { subscriptions.put(id, subscription) }
            performSubscription(subscription)
        // The same TypeSelector(id) serves both as the filter predicate and as the mapper.
        val filtered = ObservableFilter(dataSubject, TypeSelector(id))
        val mapped = ObservableMap(filtered, TypeSelector(id))
        // Hides the operator chain so callers cannot cast back to the underlying queue.
        return ObservableHide(mapped)
    }


    /**
     * Example: a reconnect accepted at t=0 makes a call at t=30000 return early, while a call at
     * t=61000 goes ahead. Stored subscriptions are kept, so onConnected sends them again.
     */
    override fun reconnect() {
        val now = nowMillis()
        if(now < lastReconnectTime + 60000){
            return
        }
        logger.warn("reconnect")
        lastReconnectTime = now
        setStatus(CableStatus.RECONNECTING)
        socket?.disconnect()
        socket = null
        subscription = null

        connect()
    }

    /**
     * With no channel subscription, the query is dropped rather than queued.
     */
    private fun performQuery(query: GraphQuery) {
                logger.verbose("perform ${subscription!=null},$query")
                subscription?.let { target ->
                    val params = mapOf<String, Any?>(
                        "query" to query.query,
                        "variables" to query.variables
                    )
                    target.log.verbose("perform ${target.identifier} execute $params")
                    require(!params.containsKey("action")) { "action is reserved key" }
                    val payload = params.toMutableMap()
                    payload["action"] = "execute"
                    // The payload carries query, variables and action "execute", wrapped in a
                    // "message" command for this channel's identifier.
                    target.consumer.send(Command("message", target.identifier, payload))
                }

            }

    /**
     * Unlike reconnect, this also clears the stored subscriptions, so a later connect replays
     * nothing until subscribe is called again.
     */
    override fun disconnect() {
        logger.info("disconnect", null)
        setStatus(CableStatus.DISCONNECTED)
        socket?.disconnect()
        socket = null
        subscription = null
        lock.withLock { subscriptions.clear() }
    }

    /**
     * Sends the subscription query first and the optional initial query after it, each as a query
     * without variables.
     */
    private fun performSubscription(subscription: GraphSubscription){
        logger.verbose("performSubscription $subscription")
        performQuery(GraphQuery(subscription.subscriptionQuery))
        subscription.initialQuery?.let{
            performQuery(GraphQuery(it))
        }
    }


    init {
        nowMillis()
    }

    private val lock = ReentrantLock()

    // starts out as DISCONNECTED
    private val statusState = StateStream<CableStatus>().also {
        Objects.requireNonNull(CableStatus.DISCONNECTED, "defaultValue is null")
        // Writes the initial value straight into the reference instead of through onNext, so no
        // emission takes place.
        it.valueRef.lazySet(CableStatus.DISCONNECTED)
    }
    /**
     * Only the log depends on a change; onNext runs on every call, even when the status is the
     * same.
     */
    private fun setStatus(status: CableStatus){
        if(status != statusState.currentValue()) {
            logger.debug("CableStatus changed from ${statusState.currentValue()} to $status")
        }
        statusState.onNext(status)
    }
}
