package app.events;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventCollection;
import com.facebook.appevents.AppEventStore;
import com.facebook.appevents.SessionEventsState;
import java.util.Set;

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

    /** Adds event to the waiting events of pair in collection (made when pair has none). */
    public static void addEvent(Object collection, AccessTokenAppIdPair pair, AppEvent event) {
        ((AppEventCollection) collection).addEvent(pair, event);
    }

    /** The access token and application id pairs that have waiting events in collection. */
    public static Set<AccessTokenAppIdPair> keys(Object collection) {
        return ((AppEventCollection) collection).keySet();
    }

    /** How many events of pair wait in collection. */
    public static int eventCount(Object collection, AccessTokenAppIdPair pair) {
        SessionEventsState state = ((AppEventCollection) collection).get(pair);
        return state == null ? 0 : state.getAccumulatedEventCount();
    }

    /** Saves the waiting events of pair in collection to disk. */
    public static void persist(AccessTokenAppIdPair pair, Object collection) {
        SessionEventsState state = ((AppEventCollection) collection).get(pair);
        if (state != null) {
            AppEventStore.persistEvents(pair, state);
        }
    }
}
