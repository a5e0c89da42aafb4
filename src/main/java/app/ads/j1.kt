package app.ads

import androidx.compose.ui.platform.UriHandler

/** Opens links (the composition's URI handler). */
typealias j1 = UriHandler

/** Opens [uri] with this handler. */
fun UriHandler.a(uri: String) = openUri(uri)
