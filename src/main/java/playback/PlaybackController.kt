package playback

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import collections.FrozenList
import androidx.media3.exoplayer.source.MediaSource

/** A video player as its controller sees it: the player and the analytics state of its media queue. */
class PlaybackController(player: Player) {
    @JvmField
    val analyticsCollector = PlaybackAnalytics(player)
}

/** The player an analytics collector reports on, and the queue of media periods it tracks. */
class PlaybackAnalytics(@JvmField var player: Player?) {
    @JvmField
    val queueTracker = MediaQueueTracker()
}

/**
 * The media periods of the player's queue: the one playing, the one being read ahead, the current
 * one, and the timeline each period was last seen in.
 */
class MediaQueueTracker {
    @JvmField var mediaQueue: FrozenList = FrozenList.of()
    @JvmField var playingPeriod: MediaSource.MediaPeriodId? = null
    @JvmField var readingPeriod: MediaSource.MediaPeriodId? = null
    @JvmField var currentPeriod: MediaSource.MediaPeriodId? = null
    @JvmField val period = Timeline.Period()

    /** The timeline of each tracked period that [updateTimelines] found in its timeline. */
    @JvmField val timelines = HashMap<MediaSource.MediaPeriodId, Timeline>()

    /** Keeps [timeline] for each tracked period it holds. */
    fun updateTimelines(timeline: Timeline) {
        timelines.clear()
        val periods = mediaQueue.filterIsInstance<MediaSource.MediaPeriodId>() + listOfNotNull(playingPeriod, readingPeriod, currentPeriod)
        for (id in periods) {
            if (timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) timelines[id] = timeline
        }
    }
}

/** The player of a playback controller. */
typealias PlayerEngine = Player

/** The timeline the player plays now. */
fun Player.currentTimeline(): Timeline = currentTimeline
