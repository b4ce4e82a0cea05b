/*
 * Another name for Lazies, so its of and create serve here too.
 */
package unnamed

typealias LazyFactory = Lazies
