package app.work.extras

import android.net.Network
import android.net.Uri

/**
 * What the system hands a work run when it starts it: the content URIs and authorities that
 * triggered it and the network to use. [kind] is the form the merged constructor passes.
 */
class RuntimeExtras(val kind: Int) {
    var triggeredContentUris: List<Uri> = emptyList()
    var triggeredContentAuthorities: List<String> = emptyList()
    var network: Network? = null
}
