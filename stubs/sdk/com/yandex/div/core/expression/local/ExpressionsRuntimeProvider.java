// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.expression.local.ExpressionsRuntimeProvider.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.expression.local;

import com.yandex.div.core.view2.errors.ErrorCollector;
import java.util.HashMap;
import java.util.Map;

/** Provides stored values to expressions. */
public class ExpressionsRuntimeProvider {
    final Map<String, Object> storedValues = new HashMap<>();

    /** The stored value of a name; a missing one is reported to the collector and gives null. */
    public static Object a(ExpressionsRuntimeProvider provider, ErrorCollector errors, String name) {
        if (provider != null && provider.storedValues.containsKey(name)) {
            return provider.storedValues.get(name);
        }
        if (errors != null) {
            errors.logError(new IllegalArgumentException("No stored value named " + name));
        }
        return null;
    }
}
