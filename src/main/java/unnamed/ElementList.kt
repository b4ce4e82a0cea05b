package unnamed

import kotlin.jvm.internal.markers.KMappedMarker as CollectionMarker
import kotlin.collections.List as ElementCollection

/**
 * E is declared out, so an ElementList of a subtype is an ElementList of its supertype.
 */
public interface ElementList<out E> : CollectionMarker, ElementCollection<E>
