/*
 * Mutable map, marked as such for Kotlin, whose build() yields a MapView.
 */
package builders;

import java.util.Map;

import kotlin.jvm.internal.markers.KMutableMap;

public interface MutableMapBuilder extends Map, KMutableMap {
   MapView build();
}
