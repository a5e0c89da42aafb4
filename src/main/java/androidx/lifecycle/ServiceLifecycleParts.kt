package androidx.lifecycle

/** The owner a service's lifecycle is dispatched for. */
typealias e0_2 = LifecycleOwner

/** The registry a service's lifecycle events are handled by. */
typealias d0_2 = LifecycleRegistry

/** Hands [event] to [registry] once, when run (a service's posted lifecycle event). */
class f1_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var wasExecuted = false

    override fun run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event)
            wasExecuted = true
        }
    }
}
