/*
 * A data event that carries a Uri and prints as OpenUri(uri=...).
 */
package app.settings5

import android.net.Uri

//
// Events
//

data class OpenUriEvent(
    val uri: Uri,
) : BaseMessage() {

    override fun toString(): String = "OpenUri(uri=$uri)"
}
