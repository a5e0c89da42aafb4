/*
 * Queues Runnables and hands them to a wrapped Executor one at a time. execute wraps each command
 * with a reference to this executor and appends it to the deque under lock. It calls scheduleNext
 * only when nothing is active. scheduleNext moves the head into active and submits it. When the
 * deque is empty it leaves active null, so the next execute starts the chain again. The mode is
 * fixed at construction and picks which wrapper is used.
 */
package androidx.work.compat

import java.util.ArrayDeque
import java.util.concurrent.Executor

import com.applovin.impl.sdk.x_2

import workext.MainThreadExecutor
import tasks.SerialTask

/**
 * Runs submitted tasks one at a time on the wrapped executor.
 */
class SerialExecutor(
    @JvmField val executor: Executor,
    mode: Int,
) : Executor {
    @JvmField
    val tasks: ArrayDeque<Runnable> = ArrayDeque()
    /**
     * Null means no task is running, and execute checks this to decide whether to start the chain.
     */
    @JvmField
    var active: Runnable? = null
    @JvmField
    val mode: Int
    @JvmField
    val lock: Any

    /**
     * Any mode other than 0 or 1 takes the else branches, which cast executor to
     * MainThreadExecutor. This constructor pairs that mode with a matching executor.
     */
    constructor(executor: MainThreadExecutor) : this(executor, MODE_MAIN)

    override fun execute(command: Runnable) {
        when (mode) {
            MODE_SERIAL -> synchronized(lock) {
                tasks.add(
                    SerialTask(0, this, command)
                )
                if (active == null) {
                    scheduleNext()
                }
            }

            MODE_REJECT -> synchronized(lock) {
                tasks.offer(
                    x_2(15, command, this)
                )
                if (active == null) {
                    scheduleNext()
                }
            }

            else -> synchronized(lock) {
                tasks.add(
                    x_2(12, this, command)
                )
                if (active == null) {
                    scheduleNext()
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            MODE_SERIAL -> {
                val next = tasks.poll()
                active = next
                if (next != null) {
                    executor.execute(next)
                }
            }

            MODE_REJECT -> synchronized(lock) {
                val next = tasks.poll()
                active = next
                if (next != null) {
                    executor.execute(next)
                }
            }

            else -> synchronized(lock) {
                val next = tasks.poll()
                active = next
                if (next != null) {
                    (executor as MainThreadExecutor).execute(
                        next
                    )
                }
            }
        }
    }

    companion object {
        private val MODE_SERIAL: Int = 0
        private val MODE_REJECT: Int = 1
        private val MODE_MAIN: Int = 2
    }

    init {
        this.lock = Any()
        this.mode = mode
    }
}
