package app.notification

import androidx.core.graphics.drawable.IconCompat

/** A person of a messaging notification: what the platform's Person is built from. */
data class PersonInfo(
    val name: CharSequence?,
    val icon: IconCompat?,
    val uri: String?,
    val key: String?,
    val bot: Boolean,
    val important: Boolean,
)
