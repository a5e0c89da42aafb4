package app.wallpaper9

/** The store the app was installed from, told by the installer package names in [b]. */
enum class AppInstallSource(val b: Set<String>) {
    GooglePlay(setOf("com.android.vending", "com.google.android.feedback"));

    companion object {
        val values: List<AppInstallSource> = entries
    }
}
