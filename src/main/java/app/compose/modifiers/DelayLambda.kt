/*
 * Builds a suspend block that only waits the given milliseconds.
 */
package app.compose.modifiers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun delayBlock(delayMillis: Long): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)
}
