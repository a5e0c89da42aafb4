package subscriptions

/** Receives the events published to the topics it subscribed to. */
interface Subscriber {
    fun onEvent(event: SubscriptionEvent)
}
