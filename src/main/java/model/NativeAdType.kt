package model

import ads2.DefaultSource
import ads2.EventBase

/** The show sources native ads are loaded for. */
object NativeAdType {
    /** Ads preloaded without a particular placement. */
    @JvmField
    val DEFAULT: EventBase = DefaultSource
}
