package com.applovin.impl.sdk

import androidx.work.compat.SerialExecutor

/**
 * A task of a [SerialExecutor]: runs its command, then lets the executor start the next one. Kind
 * 12 is built as (executor, command), kind 15 as (command, executor).
 */
class x_2(private val kind: Int, private val a: Any, private val b: Any) : Runnable {
    override fun run() {
        val executor = (if (kind == 12) a else b) as SerialExecutor
        val command = (if (kind == 12) b else a) as Runnable
        try {
            command.run()
        } finally {
            executor.scheduleNext()
        }
    }
}
