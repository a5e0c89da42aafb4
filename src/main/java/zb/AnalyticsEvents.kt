package zb

/** Logs app events on a background thread; its class is the key of its crash shield. */
object AnalyticsEvents
