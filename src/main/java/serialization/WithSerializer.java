/*
 * Runtime-visible annotation that names a serializer class, defaulting to DataSerializer itself.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface WithSerializer {
   Class with() default DataSerializer.class;
}
