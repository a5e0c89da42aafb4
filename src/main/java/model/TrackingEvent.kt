package model

import app.wallpaper9.Notification2
import app.wallpaper9.PushEvent
import app.wallpaper9.PushEventData
import app.wallpaper9.Token

/** A push event reported to the server: the token update or a step of a push message. */
typealias TrackingEvent = PushEvent

/** What the event is about: the device token or the push message. */
val PushEvent.target: PushEventData
    get() = data

/** A target known by its value: the device token. */
typealias FixedTarget = Token

/** The token itself. */
val Token.id: String
    get() = token

/** A target known by the message it came with: a push message. */
typealias LazyTarget = Notification2

/** The id of the push message. */
fun Notification2.resolveId(): String = pushId
