/*
 * Passes block half of value plus counter, leaving counter unchanged; 7 and 5 give 8.
 */
package app.wallpaper4

import kotlin.jvm.internal.Ref

internal suspend fun offsetHalve(value: Int, counter: Ref.IntRef, block: suspend (Int) -> Unit) {
    block(value / 2 + counter.element)
}
