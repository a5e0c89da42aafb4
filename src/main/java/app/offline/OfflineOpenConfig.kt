package app.offline

/** Settings of the offline-open SDK: the app's id in it, its key, and extra options. */
class OfflineOpenConfig(val appId: String, val appKey: String) {
    var extra: String = ""
}
