package apps

import android.content.Context

/** Where the package manager is looked up when it is first needed: the [context] it comes from. */
class PackageManagerSource(val context: Context)
