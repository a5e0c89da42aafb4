package bonus

import timer.RemainingTimeSource

/** A screen with a bonus countdown: its [repository] tells the time left (app/preview/PreviewCoroutine's bonus timer). */
open class BonusViewModel(@JvmField val repository: RemainingTimeSource)
