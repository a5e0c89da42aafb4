package webinit

/** Told once the WebView's initialization work is done. */
fun interface InitCallback {
    fun onInitialized()
}

/** The WebView initialization work: whether it reads the default user agent. */
class UserAgentLoader(@JvmField val fetchUserAgent: Boolean)

/** Tells [callback], when there is one, that the initialization is done; [kind] is the branch it was built for. */
class InitCallbackRunnable(private val callback: InitCallback?, val kind: Int) : Runnable {
    override fun run() {
        callback?.onInitialized()
    }
}
