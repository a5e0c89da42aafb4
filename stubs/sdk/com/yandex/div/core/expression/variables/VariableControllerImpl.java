// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.expression.variables.VariableControllerImpl.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.expression.variables;

import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Holds variables; it keeps, per variable name, who observes it. */
public class VariableControllerImpl {
    final HashMap<String, List<Function1<?, ?>>> observers = new HashMap<>();

    /** Drops an observer of one name. */
    public static void b(VariableControllerImpl controller, String name, Function1<?, ?> observer) {
        List<Function1<?, ?>> list = controller.observers.get(name);
        if (list != null) {
            list.remove(observer);
        }
    }

    /** Drops an observer of each of the names. */
    public static void a(List<?> names, VariableControllerImpl controller, Function1<?, ?> observer) {
        for (Object name : names) {
            b(controller, (String) name, observer);
        }
    }
}
