package app.events

/**
 * A new, empty collection of the app events waiting to be sent (the Facebook SDK's own, see
 * [AppEventStores]). [kind] 1, the only kind the callers pass, is that collection.
 */
fun AppEventsTask(@Suppress("UNUSED_PARAMETER") kind: Int): Any = AppEventStores.newCollection()
