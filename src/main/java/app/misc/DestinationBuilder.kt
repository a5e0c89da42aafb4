package app.misc

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Keeps the device's current network type (the codes DispatchTask kind 2 computes: 0 unknown,
 * 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 other cellular, 7 Ethernet, 8 other, 9 5G SA,
 * 10 5G NSA). It registers for connectivity changes on its own [executor], and each change is
 * read again there.
 */
class DestinationBuilder(context: Context) {
    val executor: Executor = Executors.newSingleThreadExecutor()

    @Volatile
    var networkType: Int = 0
        private set

    init {
        executor.execute(DispatchTask(1, this, context.applicationContext))
    }

    fun setNetworkType(type: Int) {
        networkType = type
    }
}
