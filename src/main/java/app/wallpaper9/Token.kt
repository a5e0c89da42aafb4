/*
 * Wraps a push token string as push event data, serialized through TokenSerializer.
 */
package app.wallpaper9

import kotlinx.serialization.Serializable

@Serializable(with = TokenSerializer::class)
data class Token(val token: String) : PushEventData()
