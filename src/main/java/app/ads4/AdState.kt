package app.ads4

/** Ad state shared across activities: when a pending full-screen ad started waiting, if one does. */
object AdState {
    @JvmField
    var pendingSince: Long? = null
}
