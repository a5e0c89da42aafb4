package store

import android.content.Context

/** Where the preferences data store lives: it is made from this context. */
class StoreProvider(@JvmField val context: Context)
