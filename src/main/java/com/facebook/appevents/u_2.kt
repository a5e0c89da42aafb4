package com.facebook.appevents

/**
 * The events of one access token and application id ([pair]) waiting to be sent, in the SDK's
 * collection of waiting events [collection] (i_2.a): [a] adds one (past 1000 the SDK counts it as
 * dropped), [accumulatedEventCount] counts them.
 */
class u_2(private val collection: Any?, val pair: AccessTokenAppIdPair) {
    val accumulatedEventCount: Int
        get() = app.events.AppEventStores.eventCount(collection, pair)

    fun a(event: AppEvent) = app.events.AppEventStores.addEvent(collection, pair, event)

    /** Saves these waiting events to disk. */
    fun persist() = app.events.AppEventStores.persist(pair, collection)
}
