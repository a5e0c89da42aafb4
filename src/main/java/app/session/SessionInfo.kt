/*
 * Keeps several separate groups of state, and the constructor picks which group is set up. The
 * first group holds session start and end times, an interruption count and a random id, which it
 * writes to default shared preferences. The second is a time-ordered queue: it copies byte
 * buffers, groups them into batches by time and hands them to a dispatcher once the capacity is
 * exceeded. The third is a slot table of float values keyed by ruler, which compacts itself and
 * invalidates the nodes that read changed or removed keys. Each constructor sets only the lateinit
 * fields of its own group, so a method from another group reaches uninitialized fields, and count
 * means something different in each group.
 */
package app.session

import android.preference.PreferenceManager
import appinfo.SourceApplicationInfo
import collection.ObjectMap
import collection.ObjectSet
import com.facebook.FacebookSdk
import androidx.compose.ui.layout.Ruler
import media.Dispatcher
import media.TimedBatch
import player.PlayerHolder
import androidx.media3.common.util.ParsableByteArray
import util.Checks
import util.LooperHandler
import java.util.ArrayDeque
import java.util.PriorityQueue
import java.util.UUID

class SessionInfo {
    var sessionStartTime: Long? = null
    var sessionEndTime: Long? = null
    private lateinit var sessionId: UUID
    private var value: Any? = null
    var sourceApplicationInfo: SourceApplicationInfo? = null

    var interruptionCount: Int = 0

    /**
     * Writes the two times, the interruption count and the session id to the default shared
     * preferences, storing 0 for a null time. apply() commits asynchronously. This needs
     * sessionId, which only the two-argument constructor sets.
     */
    fun saveToPreferences() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(
            FacebookSdk.getApplicationContext()
        )
        val editor = preferences.edit()

        editor.putLong(SESSION_START_TIME_KEY, sessionStartTime ?: 0)
        editor.putLong(SESSION_END_TIME_KEY, sessionEndTime ?: 0)
        editor.putInt(SESSION_INTERRUPTION_COUNT_KEY, interruptionCount)
        editor.putString(SESSION_ID_KEY, sessionId.toString())
        editor.apply()

        // Source application data goes through a second editor on the same preferences, and only
        // when sourceApplicationInfo is non-null. Otherwise the source keys saved earlier are left
        // as they were.
        sourceApplicationInfo?.let {
            val sourceApplicationEditor = PreferenceManager.getDefaultSharedPreferences(
                FacebookSdk.getApplicationContext()).edit()
            sourceApplicationEditor.putString(SOURCE_APPLICATION_KEY, it.callingApplicationPackage)
            sourceApplicationEditor.putBoolean(
                SOURCE_APPLICATION_HAS_BEEN_SET_BY_BACKGROUND_EVENT_KEY,
                it.openedByAppLink
            )
            sourceApplicationEditor.apply()
        }
    }

    /**
     * This is the only constructor that assigns sessionId, which getSessionId and
     * saveToPreferences both read.
     */
    constructor(sessionStartTime: Long?, sessionEndTime: Long?) {
        this.sessionStartTime = sessionStartTime
        this.sessionEndTime = sessionEndTime
        sessionId = UUID.randomUUID()
    }

    /**
     * Starts the queue with empty pools and count -1, meaning no capacity limit, so enqueue never
     * flushes until setMaxSize is called.
     */
    constructor(dispatcher: Dispatcher) {
        this.dispatcher = dispatcher
        bufferPool = ArrayDeque()
        idle = ArrayDeque()
        active = PriorityQueue()
        count = -1
    }

    /**
     * Allocates room for 32 slots. count stays 0, so the table starts empty.
     */
    constructor() {
        keys = arrayOfNulls(32)
        values = FloatArray(32)
        states = ByteArray(32)
        pendingReaders = ObjectSet()
        removedKeys = ObjectSet()
    }

    /**
     * Leaves every field at its default and every lateinit field unset.
     */
    constructor(ignored: Int)

    fun getSessionId(): UUID {
        return sessionId
    }

    /**
     * With count 0 the buffer is dispatched at once and not copied. When a bounded queue is full
     * and timeUs is earlier than the batch at the head, the buffer is also dispatched directly.
     * Otherwise the unread bytes are copied into a pooled or new buffer and filed under timeUs.
     */
    fun enqueue(timeUs: Long, buffer: ParsableByteArray) {
        if (count != 0) {
            if (count != -1 && active.size >= count) {
                val oldest = active.peek()
                if (timeUs < oldest.timeUs) {
                    dispatcher.dispatch(timeUs, buffer)
                    return
                }
            }

            val copy: ParsableByteArray = if (bufferPool.isEmpty()) {
                ParsableByteArray()
            } else {
                bufferPool.pop()
            }
            // reset sizes the copy to the source's unread byte count and sets its position to 0,
            // so the arraycopy moves exactly the bytes from the source position to its limit.
            copy.reset(buffer.bytesLeft())
            System.arraycopy(buffer.data, buffer.position, copy.data, 0, copy.bytesLeft())

            // Only the most recent batch is checked. Times 5, 5 share one batch, but times 5, 6, 5
            // create three batches.
            val last = lastBatch
            if (last != null && timeUs == last.timeUs) {
                last.items.add(copy)
                return
            }

            val batch: TimedBatch = if (idle.isEmpty()) {
                TimedBatch()
            } else {
                idle.pop()
            }
            val items = batch.items
            // A recycled batch must already have been emptied by flushTo. One sentinel time value
            // is rejected.
            Checks.checkArgument(timeUs != -9223372036854775807L)
            Checks.checkState(items.isEmpty())
            batch.timeUs = timeUs
            items.add(copy)
            active.add(batch)
            lastBatch = batch
            // Example: with count 2 and two batches queued, a new time makes three, and flushTo(2)
            // dispatches the batch at the head.
            if (count != -1) {
                flushTo(count)
            }
            return
        }
        dispatcher.dispatch(timeUs, buffer)
    }

    /**
     * Removes batches from the head of the priority queue until at most limit remain. Every buffer
     * in a batch is dispatched in insertion order, then returned to bufferPool, and the emptied
     * batch goes to idle. lastBatch is cleared when it has the same time as a drained batch, so
     * enqueue never appends to a recycled batch.
     */
    fun flushTo(limit: Int) {
        while (active.size > limit) {
            val batch = active.poll()
            val items = batch.items
            var i = 0
            while (i < items.size) {
                dispatcher.dispatch(batch.timeUs, items[i] as ParsableByteArray)
                bufferPool.push(items[i] as ParsableByteArray)
                i++
            }
            items.clear()
            val last = lastBatch
            if (last != null && last.timeUs == batch.timeUs) {
                lastBatch = null
            }
            idle.push(batch)
        }
    }

    /**
     * Searches the whole key array linearly. A key that is absent gives NaN, not an error.
     */
    fun valueFor(key: Ruler): Float {
        val idx = keys.indexOf(key)
        return if (idx >= 0) values[idx] else Float.NaN
    }

    /**
     * Works in four phases. First it collects state-3 keys into removedKeys and, for other nonzero
     * states, their reader sets into pendingReaders. Next it compacts away state-2 slots. Then it
     * invalidates the readers of each removed key. Last, it invalidates every pending reader's
     * node: measurement if smooth is true, layout otherwise.
     */
    fun updateSlots(smooth: Boolean, placeable: LookaheadPlaceable, readers: ObjectMap?) {
        for (i in 0 until count) {
            val state = states[i]
            if (state.toInt() == 3) {
                removedKeys.add(keys[i]!!)
            } else if (state.toInt() != 0 && readers != null) {
                val readerSet = readers.get(keys[i]!!) as ObjectSet?
                if (readerSet != null) {
                    pendingReaders.addAll(readerSet)
                }
            }
        }

        // Survivors shift left by the number of state-2 slots seen so far, and every state is
        // reset to 2. Example: states [2,1,2,0] keep the old slots 1 and 3 at indexes 0 and 1, and
        // count drops from 4 to 2. A slot whose state is not changed before the next call is
        // dropped then.
        var removed = 0
        for (i in 0 until count) {
            if (states[i].toInt() == 2) {
                removed++
            } else if (removed > 0) {
                keys[i - removed] = keys[i]
                values[i - removed] = values[i]
            }
            states[i] = 2
        }
        // Only the keys in the vacated tail are nulled. Their float values remain but lie past
        // count.
        val end = count
        for (i in end - removed until end) {
            keys[i] = null
        }
        count -= removed

        val parent = placeable.parent()
        val removedElements = removedKeys.elements
        val removedMetadata = removedKeys.metadata
        // Each metadata long packs 8 control bytes. Every group before the last scans 8 slots, but
        // the last scans 7: group minus lastRemovedGroup is 0, its inverse is -1, and the unsigned
        // shift by 31 gives 1. The loop then breaks after that group.
        val lastRemovedGroup = removedMetadata.size - 2
        if (lastRemovedGroup >= 0) {
            var group = 0
            while (true) {
                var slot = removedMetadata[group]
                // -0x7f7f7f7f7f7f7f80L is 0x8080808080808080: a group whose control bytes all have the high bit set holds no element
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastRemovedGroup).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // a control byte below 0x80 marks an occupied slot
                        if ((slot and 0xffL) < 0x80L) {
                            val key = removedElements[(group shl 3) + j] as Ruler
                            // The search starts at the parent, or at the placeable itself when
                            // there is none. If no ancestor holds the key, the topmost node
                            // reached is used.
                            val start = parent ?: placeable
                            var owner = start
                            // walk up to the nearest placeable that still holds a value for this key
                            while (true) {
                                val ownerValues = owner.rulerValues
                                if (ownerValues != null && key in ownerValues.keys) {
                                    break
                                }
                                val next = owner.parent() ?: break
                                owner = next
                            }
                            val ownerReaders = owner.rulerReaders
                            val readerSet = if (ownerReaders != null) {
                                ownerReaders.get(key) as ObjectSet?
                            } else {
                                null
                            }
                            if (readerSet != null) {
                                // The reader set is taken from the owner, but invalidation goes
                                // through the start node.
                                start.invalidateReaders(readerSet)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastRemovedGroup) {
                    break
                }
                group++
            }
        }
        removedKeys.clear()

        val readerElements = pendingReaders.elements
        val readerMetadata = pendingReaders.metadata
        val lastReaderGroup = readerMetadata.size - 2
        if (lastReaderGroup >= 0) {
            var group = 0
            while (true) {
                var slot = readerMetadata[group]
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastReaderGroup).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((slot and 0xffL) < 0x80L) {
                            // Reader entries are references that may no longer point to a node,
                            // and those are skipped.
                            val node = (readerElements[(group shl 3) + j] as NodeReference).get() as UiNode?
                            if (node != null) {
                                if (smooth) {
                                    node.invalidateMeasurement(false)
                                } else {
                                    node.invalidateLayout(false)
                                }
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (group == lastReaderGroup) {
                    break
                }
                group++
            }
        }
        pendingReaders.clear()
    }

    fun post(task: Runnable) {
        // A task is dropped when the handler's looper thread has stopped.
        if (!looperHandler.handler.looper.thread.isAlive) return
        looperHandler.post(task)
    }

    /**
     * Sets a bounded capacity and dispatches any batches beyond it at once. With 0 the queue is
     * emptied and later enqueue calls dispatch directly.
     */
    fun setMaxSize(maxSize: Int) {
        Checks.checkState(maxSize >= 0)
        count = maxSize
        flushTo(maxSize)
    }

    fun setValue(value: Any?) {
        val oldValue = this.value
        this.value = value
        // A null previous value counts too. The player's audio session changes only on change,
        // and the new value must then be an Int: the audio and video renderers get it and the
        // player's listeners hear of it.
        if (oldValue != value) {
            val player = playerHolder.player
            val intValue = value as Int
            player.setAudioSessionId(intValue)
        }
    }

    /**
     * These keys form the stored format, so renaming one makes values saved earlier unreachable.
     */
    companion object {
        private const val SESSION_START_TIME_KEY =
            "com.facebook.appevents.SessionInfo.sessionStartTime"
        private const val SESSION_END_TIME_KEY =
            "com.facebook.appevents.SessionInfo.sessionEndTime"
        private const val SESSION_INTERRUPTION_COUNT_KEY =
            "com.facebook.appevents.SessionInfo.interruptionCount"
        private const val SESSION_ID_KEY = "com.facebook.appevents.SessionInfo.sessionId"
        private const val SOURCE_APPLICATION_KEY =
            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage"
        private const val SOURCE_APPLICATION_HAS_BEEN_SET_BY_BACKGROUND_EVENT_KEY =
            "com.facebook.appevents.SourceApplicationInfo.openedByApplink"
    }

    /**
     * These are parallel arrays: entry i of keys, values and states describes one slot, valid for
     * i below count.
     */
    lateinit var keys: Array<Ruler?>
    lateinit var values: FloatArray
    lateinit var states: ByteArray
    lateinit var pendingReaders: ObjectSet
    lateinit var removedKeys: ObjectSet
    lateinit var dispatcher: Dispatcher
    lateinit var bufferPool: ArrayDeque<ParsableByteArray>
    lateinit var idle: ArrayDeque<TimedBatch>
    lateinit var active: PriorityQueue<TimedBatch>
    /**
     * The most recently created batch, which enqueue uses to merge equal times. It is null after a
     * batch with its time is flushed.
     */
    var lastBatch: TimedBatch? = null
    lateinit var looperHandler: LooperHandler
    lateinit var playerHolder: PlayerHolder
    /**
     * In the slot table this is the number of live slots. In the queue it is the capacity, where
     * -1 means unbounded and 0 means buffers bypass the queue.
     */
    var count = 0
}
