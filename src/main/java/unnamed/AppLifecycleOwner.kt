/*
 * Another name for androidx.lifecycle.LifecycleOwner, interchangeable with it.
 */
package unnamed

typealias AppLifecycleOwner = androidx.lifecycle.LifecycleOwner
