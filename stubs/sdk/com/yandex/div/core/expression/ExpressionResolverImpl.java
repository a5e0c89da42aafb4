// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.expression.ExpressionResolverImpl.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.expression;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** Resolves expressions; it keeps, per variable name, who observes it. */
public class ExpressionResolverImpl {
    final HashMap<String, List<Function0<?>>> observers = new HashMap<>();

    /** Drops an observer of a name. */
    public static void a(ExpressionResolverImpl resolver, String name, Function0<?> observer) {
        List<Function0<?>> list = resolver.observers.get(name);
        if (list != null) {
            list.remove(observer);
        }
    }
}
