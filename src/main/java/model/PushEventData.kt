package model

import app.wallpaper9.Notification2
import app.wallpaper9.Token
import app.wallpaper9.TokenSerializer
import kotlinx.serialization.KSerializer

/** What a push event carries (wallpapers.model.PushEvent.Data). */
typealias PushEventData = app.wallpaper9.PushEventData

/** The push message kind of [PushEventData]. */
typealias PushEventDataPrimary = Notification2

/** The device token kind of [PushEventData]. */
typealias PushEventDataSecondary = Token

/** The serializer of [PushEventDataPrimary]. */
val PushEventDataPrimarySerializer: KSerializer<Notification2>
    get() = Notification2.serializer()

/** The serializer of [PushEventDataSecondary]. */
val PushEventDataSecondarySerializer: KSerializer<Token>
    get() = TokenSerializer
