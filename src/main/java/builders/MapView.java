/*
 * Marks a raw Map as read-only to Kotlin through the KMappedMarker interface.
 */
package builders;

import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MapView extends Map, KMappedMarker {
}
