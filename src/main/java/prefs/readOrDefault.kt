package prefs

import androidx.datastore.preferences.core.Preferences

/** The stored value under [key], or [default] when none is stored. */
fun <T> Preferences.readOrDefault(key: Preferences.Key<T>, default: T): T = this[key] ?: default
