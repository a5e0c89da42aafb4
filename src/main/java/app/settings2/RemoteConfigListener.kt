package app.settings2

/** Told each time the remote config was fetched or updated and activated (see [RemoteConfig.listeners]). */
fun interface RemoteConfigListener {
    fun onConfigChanged()
}
