/*
 * A read-only List carrying Kotlin's mapped-collection marker interface.
 */
package unnamed

import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.collections.List

public interface ElementList<out E> : KMappedMarker, List<E>
