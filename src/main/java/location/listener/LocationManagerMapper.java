package location.listener;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.location.impl.r;

/**
 * Variant 0 requests location updates (r.a) and any other value removes them (r.b). Input must be a
 * LocationManager or the cast throws ClassCastException.
 */
public final class LocationManagerMapper implements FunctionWithThrowable {
   public final int variant;
   public final r collector;

   public LocationManagerMapper(r collector, int variant) {
      this.variant = variant;
      this.collector = collector;
   }

   public Object apply(Object input) {
      switch(this.variant) {
      case 0:
         input = r.a(this.collector, (LocationManager)input);
         break;
      default:
         input = r.b(this.collector, (LocationManager)input);
      }

      return input;
   }
}
