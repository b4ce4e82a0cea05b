package unnamed

/** The wall-clock time in epoch milliseconds, the unit of the server's pings. */
fun nowMillis(): Long = System.currentTimeMillis()
