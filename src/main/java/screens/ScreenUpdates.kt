package screens

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** Sets a screen's state to [state] (2 = the list). */
data class ScreenStateUpdate(val state: Int, val completion: Continuation<*>?, val kind: Int)

/** Puts a permission [status] and the flow of its later changes into a screen's state. */
data class PermissionStateUpdate(val status: Any?, val changes: Flow<*>, val completion: Continuation<*>?, val kind: Int)

/** Sets how many chests were opened. */
data class ChestCountUpdate(val openedChests: Int, val completion: Continuation<*>?, val kind: Int)

/** Updates a shop item: its [amount], its price tag and whether it is selected. */
data class ShopItemUpdate(val amount: Int, val price: Any?, val isSelected: Boolean, val completion: Continuation<*>?)

/** The user's chests. */
interface ChestRepository {
    suspend fun addChests(count: Int)
}

/** The shop's chest actions. */
class ShopChestActions(@JvmField val chestRepository: ChestRepository)

/** The shop items as they change. */
interface ShopItemsRepository {
    val itemsFlow: Flow<Any?>
}

/** The shop screen's items model. */
class ShopItemsModel(@JvmField val repository: ShopItemsRepository)
