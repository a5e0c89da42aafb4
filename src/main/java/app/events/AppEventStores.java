package app.events;

import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventStore;

/**
 * The Facebook SDK's collection of app events waiting to be sent, and its store on disk (Java,
 * since the SDK keeps both internal to Kotlin sources).
 */
public final class AppEventStores {
    private AppEventStores() {
    }

    /** A new, empty collection of waiting app events. */
    public static Object newCollection() {
        return new AppEventCollection();
    }

    /** Saves the waiting events of collection to disk, so they survive a restart. */
    public static void persist(Object collection) {
        AppEventStore.persistEvents((AppEventCollection) collection);
    }
}
