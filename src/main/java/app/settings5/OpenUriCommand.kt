package app.settings5

import android.net.Uri

//
// A helper command to open URI
//
data class OpenUriCommand(
    val uri: Uri,
) : SettingsAction() {

    /**
     * Prints "OpenUri", not the class name, same as OpenUriEvent's text.
     */
    override fun toString(): String = "OpenUri(uri=$uri)"
}
