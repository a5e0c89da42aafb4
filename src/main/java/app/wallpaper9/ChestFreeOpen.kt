/*
 * Immutable value holding a count, an optional notification time and a used flag.
 */
package app.wallpaper9

data class ChestFreeOpen(
    val count: Int,
    val lastFreeChestsNotificationTime: rp.e_2?,
    val isFreeOpensUsed: Boolean,
)
