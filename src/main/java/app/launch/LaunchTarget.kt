package app.launch

/** Something started in numbered steps by a suspending launch. */
fun interface LaunchTarget {
    suspend fun launch(step: Int)
}
