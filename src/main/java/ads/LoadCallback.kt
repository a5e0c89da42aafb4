package ads

/** Called when an ad load ends, loaded or failed. */
typealias LoadCallback = () -> Unit
