package install

/** What the app knows about how it was installed: the referrer's state, once read. */
object InstallSettings {
    @JvmField
    @Volatile
    var state: Any? = null
}
