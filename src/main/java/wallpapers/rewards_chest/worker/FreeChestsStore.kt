package wallpapers.rewards_chest.worker

import app.settings2.PreferencesRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent

/** A kind of reward the app counts. */
sealed class RewardType

/** The free chests a user can open. */
data object FreeChestsType : RewardType()

/** How many rewards of [type] the user has. */
data class RewardCount(val type: RewardType, val amount: Int)

/** The store of reward counts the add worker bumps. */
typealias DataStore<T> = RewardCountStore

/** The clock the worker reads. */
typealias Clock = kotlinx.datetime.Clock

/**
 * The free chests' count, kept as the chest count of the saved preferences; updates run one at a
 * time.
 */
class RewardCountStore(private val preferencesRepository: PreferencesRepository) {
    private val mutex = Mutex()

    /** Replaces the count of [type] by [transform] of it (null while the user has none of that kind). */
    suspend fun update(type: RewardType, transform: (RewardCount?) -> RewardCount): RewardCount = mutex.withLock {
        val current = when (type) {
            FreeChestsType -> RewardCount(type, preferencesRepository.freeChestsFlow.first().count)
        }
        val updated = transform(current)
        when (updated.type) {
            FreeChestsType -> preferencesRepository.setChestOpenCount(updated.amount)
        }
        updated
    }
}

/** The app's single instance of [T], looked up in Koin on first use. */
inline fun <reified T : Any> injectLazy(): Lazy<T> = KoinJavaComponent.inject(T::class.java)
