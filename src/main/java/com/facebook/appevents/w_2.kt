package com.facebook.appevents

import android.content.SharedPreferences
import android.util.Patterns
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The store of the hashed internal user data sent with app events: [e] maps each data type to its
 * comma-separated hashes, loaded from the default preferences by [b] once ([c]), and [a] is the
 * store itself.
 */
object w_2 {
    /** The preferences key of the hashed internal user data. */
    const val INTERNAL_USER_DATA_KEY = "com.facebook.appevents.UserDataStore.internalUserData"

    @JvmField
    val a: w_2 = this

    @JvmField
    val c: AtomicBoolean = AtomicBoolean(false)

    @JvmField
    val e: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    /** The preferences the data is kept in. */
    @Suppress("DEPRECATION")
    fun preferences(): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext())

    /** Loads the stored hashes into [e], once. */
    @Synchronized
    fun b() {
        if (c.get()) return
        val stored = preferences().getString(INTERNAL_USER_DATA_KEY, "") ?: ""
        e.putAll(Utility.jsonStrToMap(stored))
        c.set(true)
    }

    /**
     * [data] of [type] in the form that is hashed: trimmed and lower case; an email that is not
     * one gives "", a phone keeps only its digits, a gender only "f" or "m".
     */
    fun c(type: String, data: String): String {
        val normalized = data.trim().lowercase()
        return when (type) {
            "em" -> if (Patterns.EMAIL_ADDRESS.matcher(normalized).matches()) normalized else ""
            "ph" -> normalized.replace(Regex("[^0-9]"), "")
            "ge" -> normalized.take(1).takeIf { it == "f" || it == "m" } ?: ""
            else -> normalized
        }
    }
}
