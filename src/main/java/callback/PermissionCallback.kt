package callback

/** Told when the permission it waits for is allowed. */
fun interface PermissionCallback {
    fun onAllowed()
}
