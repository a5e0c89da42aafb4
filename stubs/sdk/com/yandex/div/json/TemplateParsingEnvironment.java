// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.json.TemplateParsingEnvironment.
package com.yandex.div.json;

public abstract class TemplateParsingEnvironment {
    /** Makes templates from their JSON. */
    public interface TemplateFactory {
    }
}
