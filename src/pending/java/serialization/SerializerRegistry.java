/*
 * Builds four process-wide serializer caches once, during class initialization, each around its
 * own factory lambda. A single read of CacheSettings.useClassCache decides for all four whether
 * they are ClassCache or Holder instances.
 */
package serialization;

import app.core.SwitchLambda;
import app.di2.ConfigLambda;
import app.util3.Holder;

import caches.CacheSettings;
import caches.ClassCache;
import caches.ParameterizedSerializerCache;
import caches.SerializerCache;

public abstract class SerializerRegistry {
   public static final SerializerCache primarySerializer;
   public static final SerializerCache secondarySerializer;
   public static final ParameterizedSerializerCache tertiarySerializer;
   public static final ParameterizedSerializerCache quaternarySerializer;

   static {
      ConfigLambda primaryFactory = new ConfigLambda(25);
      // The flag is read only here, so changing useClassCache after this class is initialized
      // leaves the four fields unchanged.
      boolean useClassCache = CacheSettings.useClassCache;
      primarySerializer = useClassCache ? new ClassCache(primaryFactory) : new Holder(primaryFactory);
      ConfigLambda secondaryFactory = new ConfigLambda(26);
      secondarySerializer = useClassCache ? new ClassCache(secondaryFactory) : new Holder(secondaryFactory);
      // Unlike the first two, the last two caches take SwitchLambda factories and are typed as
      // ParameterizedSerializerCache.
      SwitchLambda tertiaryFactory = new SwitchLambda((byte) 0, 6);
      tertiarySerializer = useClassCache ? new ClassCache(tertiaryFactory) : new Holder(tertiaryFactory);
      SwitchLambda quaternaryFactory = new SwitchLambda((byte) 0, 7);
      quaternarySerializer = useClassCache ? new ClassCache(quaternaryFactory) : new Holder(quaternaryFactory);
   }
}
