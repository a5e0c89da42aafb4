// Stand-in for the DivKit (Yandex) layout library, an internal class: com.yandex.div.internal.parser.JsonParsers.
// DivKit is not served here and no Div layout is built, so none of this runs with real layouts.
package com.yandex.div.internal.parser;

/** The converters JSON values are parsed with. */
public final class JsonParsers {
    private JsonParsers() {
    }

    /** The converter that leaves a value as it is. */
    public static Object b(Object value) {
        return value;
    }
}
