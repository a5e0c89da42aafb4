// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.core.Disposable.
package com.yandex.div.core;

import java.io.Closeable;

/** A subscription that can be closed. */
public interface Disposable extends Closeable {
    @Override
    void close();
}
