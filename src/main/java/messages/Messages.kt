package messages

import app.loading.MessageType

/** Shows short messages over the screen. */
typealias MessageHost = app.loading.ToastState

/** The message shown over a screen. */
typealias MessageState = app.loading.ToastState

/** A plain message. */
@JvmField
val PlainStyle: MessageType = MessageType.Plain

/** An informative message. */
@JvmField
val InfoStyle: MessageType = MessageType.Info

/** A warning. */
@JvmField
val WarningStyle: MessageType = MessageType.Warning

/** An error. */
@JvmField
val ErrorStyle: MessageType = MessageType.Error
