package sessiondeps

import com.google.firebase.sessions.api.SessionSubscriber
import subscribers.SubscriberInfo

/** The sessions SDK's subscribers, registered by name. */
object SessionDependencies {
    private val subscribers = LinkedHashMap<SessionSubscriber.Name, SubscriberInfo>()

    @JvmStatic
    fun register(subscriber: SessionSubscriber) {
        synchronized(subscribers) { subscribers[subscriber.sessionSubscriberName] = SubscriberInfo(subscriber) }
    }

    /** The subscribers registered so far, by name. */
    @JvmStatic
    suspend fun getRegisteredSubscribers(): Map<SessionSubscriber.Name, SubscriberInfo> =
        synchronized(subscribers) { LinkedHashMap(subscribers) }
}
