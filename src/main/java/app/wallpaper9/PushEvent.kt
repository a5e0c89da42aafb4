/*
 * Pairs a push event's numeric id and type with its payload data.
 */
package app.wallpaper9

data class PushEvent(val id: Long,
                     val type: PushEventType,
                     val data: PushEventData
                     )
