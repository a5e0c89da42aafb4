// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.evaluable.StoredValueProvider.
package com.yandex.div.evaluable;

/** Gives expressions the values stored under their names. */
public interface StoredValueProvider {
}
