/*
 * Calls the action with 0 through 100, which is 101 calls in all, and waits 10 ms after each call,
 * including the last.
 */
package app.wallpaper4

import kotlinx.coroutines.delay

class ProgressTicker(
    private val action: suspend (Int) -> Unit,
) {
    suspend operator fun invoke() {
        var i = 0
        while (true) {
            action(i)
            delay(10L)
            if (i == 100) {
                return
            }
            i++
        }
    }
}
