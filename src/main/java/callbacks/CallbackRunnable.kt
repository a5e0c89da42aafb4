package callbacks

import webinit.InitCallback

/** Runs the callback handed to it when the work before it is done; [kind] is the branch it was built for. */
class CallbackRunnable(private val callback: Any?, val kind: Int) : Runnable {
    override fun run() {
        (callback as InitCallback?)?.onInitialized()
    }
}
