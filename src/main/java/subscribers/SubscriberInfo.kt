package subscribers

import com.google.firebase.sessions.api.SessionSubscriber

/** A registered sessions subscriber (such as Crashlytics) and its data collection switch. */
class SubscriberInfo(val subscriber: SessionSubscriber) {
    val dataCollection = DataCollection()

    inner class DataCollection {
        fun isEnabled(): Boolean = subscriber.isDataCollectionEnabled
    }
}
