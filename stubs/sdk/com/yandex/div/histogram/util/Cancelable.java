// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.histogram.util.Cancelable.
package com.yandex.div.histogram.util;

/** Something that can be cancelled. */
public interface Cancelable {
}
