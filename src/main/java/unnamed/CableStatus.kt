package unnamed

/** Where CableClient's socket stands; RESPONSIVE once a pushed ping is less than 15 s old. */
enum class CableStatus {
    DISCONNECTED,
    CONNECTED,
    RESPONSIVE,
    RECONNECTING,
    REJECTED,
    FAILED,
}
