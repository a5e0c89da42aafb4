package app.loading

import java.io.Serializable

/** The kind of a toast; it picks the toast's icon and tint. Saved with the toast state. */
sealed interface MessageType : Serializable {
    data object Plain : MessageType

    data object Info : MessageType

    data object Success : MessageType

    data object Notice : MessageType

    data object Warning : MessageType

    data object Error : MessageType
}

/** The toast kinds under the names that a toast request's "type" extra gives. */
@JvmField
val ToastTypeDefault: MessageType = MessageType.Plain

@JvmField
val ToastTypeSuccess: MessageType = MessageType.Success

@JvmField
val ToastTypeError: MessageType = MessageType.Error

@JvmField
val ToastTypeInfo: MessageType = MessageType.Info

@JvmField
val ToastTypeWarning: MessageType = MessageType.Warning

@JvmField
val ToastTypeReady: MessageType = MessageType.Notice
