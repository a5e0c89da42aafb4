package activityholder

/** Set while the system share sheet is open, so returning from it is not taken as a new visit. */
object ShareFlags {
    @JvmField
    @Volatile
    var isSharing = false
}
