package zb

import java.util.Timer

/**
 * Sends the current screen's view tree for codeless event setup, each tree once: [lastHash] is
 * the digest of the tree sent last.
 */
class AppIndexer {
    @JvmField
    var timer: Timer? = null

    @JvmField
    var lastHash: String? = null

    /** Runs the indexing request; once it ran, its tree's digest is remembered. */
    fun sendRequest(request: Any?, hash: String?) {
        when (request) {
            null -> return
            is Runnable -> request.run()
            is Function0<*> -> request.invoke()
        }
        lastHash = hash
    }

    companion object {
        @JvmField
        val TAG: String = AppIndexer::class.java.canonicalName ?: "AppIndexer"
    }
}
