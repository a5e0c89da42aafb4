package appcontext

import android.content.Context

/** The module that provides the application [context] to the components built from it. */
class ContextModule(@JvmField val context: Context)
