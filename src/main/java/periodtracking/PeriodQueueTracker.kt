package periodtracking

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.common.Timeline

/** Finds the player's current media period among the periods queued for analytics. */
object PeriodQueueTracker {

    /**
     * The period of [queue] the player is playing now; with an empty queue, [playingPeriod] when it
     * matches; else null. [period] is a scratch object the timeline fills.
     */
    @JvmStatic
    fun findCurrentPeriod(
        player: Any?,
        queue: List<*>?,
        playingPeriod: MediaSource.MediaPeriodId?,
        period: Timeline.Period?,
    ): MediaSource.MediaPeriodId? {
        val p = player as Player
        val scratch = period ?: Timeline.Period()
        val timeline = p.currentTimeline
        val periodIndex = p.currentPeriodIndex
        val periodUid = if (timeline.isEmpty) null else timeline.getUidOfPeriod(periodIndex)
        val nextAdGroupIndex = if (p.isPlayingAd || timeline.isEmpty) {
            C.INDEX_UNSET
        } else {
            timeline.getPeriod(periodIndex, scratch)
                .getAdGroupIndexAfterPositionUs(Util.msToUs(p.currentPosition) - scratch.positionInWindowUs)
        }
        for (id in queue.orEmpty()) {
            if (matches(id as MediaSource.MediaPeriodId, periodUid, p, nextAdGroupIndex)) return id
        }
        if (queue.isNullOrEmpty() && playingPeriod != null && matches(playingPeriod, periodUid, p, nextAdGroupIndex)) {
            return playingPeriod
        }
        return null
    }

    private fun matches(id: MediaSource.MediaPeriodId, periodUid: Any?, player: Player, nextAdGroupIndex: Int): Boolean {
        if (id.periodUid != periodUid) return false
        return if (player.isPlayingAd) {
            id.adGroupIndex == player.currentAdGroupIndex && id.adIndexInAdGroup == player.currentAdIndexInAdGroup
        } else {
            id.adGroupIndex == C.INDEX_UNSET && id.nextAdGroupIndex == nextAdGroupIndex
        }
    }
}
