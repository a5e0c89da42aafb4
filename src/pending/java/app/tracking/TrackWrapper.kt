package app.tracking

import kotlinx.coroutines.Job
import android.content.Context
import android.os.Looper
import android.util.SparseArray

/**
 * Holds a delegate, a helper object and a mutable slot whose roles depend on the constructor
 * used: an extractor output that keeps one wrapped output per type 3 track, a handler with a
 * pending-post flag, or a mutex-guarded slot for a single running job.
 */
class TrackWrapper : x6.p_2 {

    val delegate: Any

    val trackFactory: Any
    var tracks: Any? = null
    var dirty: Boolean = false

    /**
     * Extractor role: the SparseArray caches one wrapped output per type 3 track id.
     */
    constructor(output: x6.p_2, parserFactory: u7.h_2) {
        this.delegate = output
        this.trackFactory = parserFactory
        this.tracks = SparseArray<Any>()
    }

    constructor(context: Context,
                looper: Looper,
                looper1: Looper,
                listener: f0_2,
                clock: a6.b0_2) {
        // Keeps the application context rather than the one passed in, so a shorter-lived context
        // is not retained.
        delegate = context.applicationContext
        // The stored helper is built on the first looper, while the one given to a_2 uses the
        // second.
        tracks = clock.a(looper, null)
        trackFactory = a_2(
            this,
            clock.a(looper1, null),
            listener
        )
    }

    constructor(owner: l3.m0_2, replaceRunning: Boolean) {
        this.delegate = owner
        this.dirty = replaceRunning
        this.trackFactory = iq.d_2.a()
    }

    override fun track(id: Int, type: Int): x6.f0_2 {
        val outputs = tracks!! as SparseArray<u7.k_2>

        when (type) {
            // Type 3 tracks are wrapped once per id and cached.
            3 -> {
                val output = delegate!! as x6.p_2
                val existing = outputs[id]
                if (existing != null) {
                    return existing as x6.f0_2
                }
                val trackOutput = output.track(id, type)
                val wrappedOutput = u7.k_2(trackOutput, this.trackFactory!! as u7.h_2)
                outputs.put(id, wrappedOutput)
                return wrappedOutput
            }
        }
        // Any track that is not type 3 sets the flag that endTracks checks.
        dirty = true
        return (delegate!! as x6.p_2).track(id, type)
    }

    override fun endTracks() {
        val outputs = tracks!! as SparseArray<u7.k_2>
        (delegate!! as x6.p_2).endTracks()
        if (this.dirty) {
            for (i in 0 until outputs.size()) {
                outputs.valueAt(i).i = true
            }
        }
    }

    override fun i(value: x6.z_2) {
        (delegate!! as x6.p_2).i(value)
    }

    /**
     * Clears the stored job under the mutex if it is the given job.
     */
    suspend fun awaitAndRelease(job: Job) {
        val mutex = (trackFactory as iq.c_2)
        mutex.a()
        try {
            // The slot is cleared only if it still holds this exact job, so a job stored later is
            // kept.
            if (job === tracks as Job?) {
                tracks = null
            }
        } finally {
            // The mutex is released even if the body throws or is cancelled.
            mutex.e(null)
        }
    }

    /**
     * Posts a task to the stored handler if the flag is set, then clears the flag.
     */
    fun flushPending() {
        val handler = tracks as a6.d0_2
        if (dirty) {
            handler.c(com.unity3d.services.banners.a_2(this, 6))
            // The flag is cleared after posting, so each set of the flag yields one post.
            dirty = false
        }
    }

    /**
     * Under the mutex, returns false if the stored job is still active and the flag is unset.
     * Otherwise hands the stored job an [m8.p1_2], joins it, stores the given job and returns true.
     */
    suspend fun checkAndWait(job: Job): Boolean {
        val mutex = (trackFactory as iq.c_2)
        mutex.a()
        try {
            val current: Job? = (tracks as Job?)
            if (current != null) {
                // dirty holds the replaceRunning flag; when it is false, a job that is still
                // active is left running.
                if (current.isActive && !dirty) {
                    return false
                }
                current.b(m8.p1_2(delegate as l3.m0_2))
            }
            // The old job is joined while the mutex is held, so other callers wait until it
            // finishes.
            current?.t()
            tracks = job
            return true
        } finally {
            mutex.e(null)
        }
    }
}
