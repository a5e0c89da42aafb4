/*
 * Stores value / 2 in counter before calling block, so block sees it updated.
 */
package app.wallpaper4

import kotlin.jvm.internal.Ref

internal suspend fun halve(value: Int, counter: Ref.IntRef, block: suspend (Int) -> Unit) {
    counter.element = value / 2
    block(counter.element)
}
