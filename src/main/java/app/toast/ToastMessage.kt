package app.toast

/** A toast as it is saved: text, kind and the time (ms) it expires at, if it does. */
data class ToastMessage(val message: String, val type: ToastType?, val expiresAtMillis: Long?)
