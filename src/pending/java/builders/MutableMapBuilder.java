package builders;

import java.util.Map;

import markers.MutableMapMarker;

/**
 * A mutable Map that build turns into a MapView.
 */
public interface MutableMapBuilder extends Map, MutableMapMarker {
   MapView build();
}
