package app.ads

/** The ad network an ad event came from. */
typealias AdUnit = ads2.AdNetwork
