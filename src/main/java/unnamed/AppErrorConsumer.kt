/*
 * Another name for TaggedConsumer; both names denote one type.
 */
package unnamed

typealias AppErrorConsumer = TaggedConsumer
