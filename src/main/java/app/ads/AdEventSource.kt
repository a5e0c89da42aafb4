package app.ads

/** The placement event that led to an ad being shown or clicked. */
typealias AdEventSource = ads2.EventBase
