package ads2

/**
 * States of an ad placement's state flow, beside [ErrorResult]: the idle state a placement starts
 * in and returns to before a show, a load in progress, and an ad loaded and shown.
 */
object AdLoadSuccess : EventMarker()

object LoadingState : EventMarker()

object ShownState : EventMarker()

/** The show source used until a screen sets its own. */
object DefaultSource : EventBase("Default")

/** A revenue payload under the names the ad callbacks use. */
typealias AdRevenue = AdsRevenue

typealias HintStep = AdsRevenue

/** The show source a revenue report is attributed to. */
typealias AdPlacement = EventBase
