/*
 * Immutable state for the gallery screen; the secondary constructor supplies the starting value
 * before any group data or failure is known.
 */
package app.groups

import app.failure.Failure
import app.offer.ItemsList
import app.wallpaper9.GroupType

/**
 *  Стейт для всей галерей обоев
 */
data class GroupsGalleryState(
    val isLoading: Boolean,
    val groupType: GroupType,
    val itemList: List<ItemsList>,
    val failure: Failure?,
){
    /**
     * Starts in loading with an empty item list and no failure, so a caller only has to pass the
     * group type.
     */
    constructor(groupType: GroupType): this(
        isLoading = true,
        groupType = groupType,
        itemList = emptyList(),
        failure = null
    )
}
