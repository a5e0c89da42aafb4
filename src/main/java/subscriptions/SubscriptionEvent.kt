package subscriptions

/** One published event: its type and payload. */
class SubscriptionEvent(@JvmField val type: Class<*>, @JvmField val payload: Any?)
