/*
 * Forwards a debug message with its tag to Logger3's debug, passing config along.
 */
package unnamed

fun logDebug(config: Logger3, tag: String, message: String) = Logger3.debug(config, tag, message)
