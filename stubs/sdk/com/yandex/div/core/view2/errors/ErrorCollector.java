// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.core.view2.errors.ErrorCollector.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.core.view2.errors;

import java.util.ArrayList;
import java.util.List;

/** Collects the errors met while a layout is bound. */
public class ErrorCollector {
    final List<Throwable> errors = new ArrayList<>();

    public void logError(Throwable error) {
        errors.add(error);
    }
}
