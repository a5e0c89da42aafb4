/*
 * Maps a subscriber count to sharing commands. Any subscriber starts sharing. With none, sharing
 * stops at once, and the replay-cache reset waits Long.MAX_VALUE milliseconds, so in effect the
 * cache is kept.
 */
package app.coroutines

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted

class ReplayLifecycle(val emitRegistering: SharingStarted) {
    suspend operator fun invoke(collector: FlowCollector<SharingCommand>, subscriptionCount: Int) {
        if (subscriptionCount > 0) {
            collector.emit(SharingCommand.START)
        } else {
            delay(0L)
            collector.emit(SharingCommand.STOP)
            delay(Long.MAX_VALUE)
            collector.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
