package location.listener;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.LocationCollector;

/**
 * Variant 0 selects extractPrimary and any other value selects extractSecondary. Input must be a
 * LocationManager or the cast throws ClassCastException.
 */
public final class LocationManagerMapper implements FunctionWithThrowable {
   public final int variant;
   public final LocationCollector collector;

   public LocationManagerMapper(LocationCollector collector, int variant) {
      this.variant = variant;
      this.collector = collector;
   }

   public Object apply(Object input) {
      switch(this.variant) {
      case 0:
         input = LocationCollector.extractPrimary(this.collector, (LocationManager)input);
         break;
      default:
         input = LocationCollector.extractSecondary(this.collector, (LocationManager)input);
      }

      return input;
   }
}
