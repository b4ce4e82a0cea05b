/*
 * Another name for Logger; code using Logger2 gets the same tag logger.
 */
package unnamed

typealias Logger2 = Logger
