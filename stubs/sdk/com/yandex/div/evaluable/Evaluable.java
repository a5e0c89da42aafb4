// Stand-in for the DivKit (Yandex) layout library: com.yandex.div.evaluable.Evaluable.
package com.yandex.div.evaluable;

/** A parsed expression. */
public abstract class Evaluable {
}
