package app.wallpaper9

/** The steps of a push message and the device token update that the push handler reports. */
enum class PushEventType {
    SetDeviceToken,
    PushReceived,
    PushShow,
    PushClicked,
}
