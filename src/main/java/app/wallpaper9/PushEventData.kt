package app.wallpaper9

/** What a push event carries: the device token, or the push message itself. */
sealed class PushEventData
