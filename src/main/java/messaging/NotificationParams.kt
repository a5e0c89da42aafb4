package messaging

import android.os.Bundle

/**
 * The notification fields of a push message. A key in the "gcm.n." form is also looked up in its
 * older "gcm.notification." form.
 */
class NotificationParams(@JvmField val bundle: Bundle, @JvmField val source: Any? = null) {
    fun getString(key: String): String? {
        val value = bundle.getString(key)
        if (value != null || !key.startsWith("gcm.n.")) return value
        return bundle.getString("gcm.notification." + key.removePrefix("gcm.n."))
    }

    /** "1" or "true" (any case) is true; anything else, or a missing key, is false. */
    fun getBoolean(key: String): Boolean {
        val value = getString(key) ?: return false
        return value == "1" || value.equals("true", ignoreCase = true)
    }
}
