package violation

import android.net.Uri

/** This argument value, encoded for a route's path. */
internal fun String.encode(): String = Uri.encode(this)
