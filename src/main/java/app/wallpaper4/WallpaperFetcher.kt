/*
 * Supplies paging flows of wallpaper previews and the number of native ads to mix into each list.
 * loadWallpapers picks a paging-source factory by the view source's ordinal, sizes pages so the
 * initial index lands in the first page, and runs the flow on the IO dispatcher. getNativeAdCount,
 * also exposed as indexFor, returns zero when ads are off and otherwise reads per-group counts
 * from remote config. The repositories are public because the factories and loaders that receive
 * this instance read them.
 */
@file:Suppress("UNCHECKED_CAST")

package app.wallpaper4

import androidx.paging.PagingConfig
import app.completion.FlowCompletionTask
import app.config.RemoteConfigValues
import app.flow3.DeviceInfoProvider
import app.settings2.FavouriteWallpapersRepository
import app.settings2.RemoteConfig
import app.settings2.TodayTopWallpapersRepository
import app.settings2.WallpaperMediaQuery
import app.startup.FlowStartTask
import androidx.work.compat.DisabledState as TaskLambda
import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperPreviewArguments
import helpers.m
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.flowOn

class WallpaperFetcher(
    val favouriteWallpapersRepository: FavouriteWallpapersRepository,
    val todayCompilationRepository: TodayTopWallpapersRepository,
    val remoteConfigRepository: RemoteConfig,
    val getWallpapersUseCase: WallpaperUseCases,
    val deviceMediaRepository: WallpaperMediaQuery,
    val deviceInfoProvider: DeviceInfoProvider,
) : WallpaperEnvironment(remoteConfigRepository, favouriteWallpapersRepository) {
    /**
     * Delegates to getNativeAdCount, so the base environment sees the same per-group counts.
     */
    override fun indexFor(groupType: GroupType?) = getNativeAdCount(groupType)

    fun getNativeAdCount(groupType: GroupType?): Int {
        // A missing group type, or native ads being switched off, means the list gets no ad slots.
        if (groupType == null || !remoteConfigRepository.isNativeAdEnabled()) {
            return 0
        }
        return when (groupType.ordinal) {
            0 -> {
                remoteConfigRepository.getNativeAdCountCategoriesWallpaperList()
            }

            1 -> {
                readNativeAdCount("NativeAdCount_CompilationsWallpaperList")
            }

            2 -> {
                readNativeAdCount("NativeAdCount_WallpaperPreview")
            }

            3 -> {
                // Uses integer maths on the categories count. For example, 10 gives 10/3 = 3, then
                // 3*2 = 6, and any count below 3 gives 0.
                remoteConfigRepository.getNativeAdCountCategoriesWallpaperList() / 3 * 2
            }

            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun readNativeAdCount(key: String): Int {
        // The subject is the fixed class Int::class, so the Int branch is the one that matches.
        // That branch reads the key through m.w().getLong and narrows the value with toInt().
        val number: Number = when (Int::class) {
            Boolean::class -> {
                RemoteConfigValues.getBoolean(key) as Int
            }

            String::class -> {
                m.w().getString(key) as Int
            }

            Long::class -> {
                RemoteConfigValues.getLong(key) as Int
            }

            Int::class -> {
                m.w().getLong(key).toInt()
            }

            Double::class -> {
                RemoteConfigValues.getDouble(key) as Int
            }

            Float::class -> {
                m.w().getDouble(key).toFloat() as Int
            }

            else -> {
                throw IllegalStateException(
                    RemoteConfigValues.appendType(
                        Int::class.javaObjectType,
                        StringBuilder("wrong config key $key with type ")
                    )
                )
            }
        }
        return number.toInt()
    }

    fun loadWallpapers(args: WallpaperPreviewArguments, callback: (Any?) -> Any?): Flow<PagingData<Any>> {
        // The view source's ordinal picks the paging source. Ordinal 0 yields an empty flow, and
        // any ordinal above 6 throws.
        val groupType = args.viewSource.ordinal
        val flow = when (groupType) {
            0 -> {
                kotlinx.coroutines.flow.emptyFlow()
            }
            1,2 -> {
                // A group list needs a group id or type to query
                if (groupType == 2 && args.groupId == null && args.groupType == null) {
                    kotlinx.coroutines.flow.emptyFlow<PagingData<Any>>()
                } else {
                    val initialIndex = args.initialIndex ?: 0
                    // Page size is the next multiple of 20 above initialIndex, so the initial item
                    // falls within the first page. For example, 45 gives (2+1)*20 = 60 and 0 gives
                    // 20. The prefetch distance is 2 items.
                    val multiple = PagingConfig(((initialIndex / 20) + 1) * 20, 2)
                    // The ordinal (1 or 2) is passed to the cache provider as its last argument,
                    // while ordinal 3 passes 0.
                    Pager(multiple, null, QueryCacheProvider(this, args, initialIndex, callback, groupType) as () -> PagingSource<Int, Any>).flow
                }
            }
            3 -> {
                val initialIndex = args.initialIndex ?: 0
                val multiple = PagingConfig(((initialIndex / 20) + 1) * 20, 2)
                val callback = QueryCacheProvider(this, args, initialIndex, callback, 0)
                Pager(multiple, null, callback as () -> PagingSource<Int, Any>).flow
            }
            4 -> {
                val initialIndex = args.initialIndex ?: 0
                val multiple = PagingConfig(((initialIndex / 20) + 1) * 20, 2)
                // Favourites use their own provider, with 0 as the last argument here and 1 for
                // ordinal 6.
                val callback = FavouriteItemsProvider(this, args, callback, 0)
                Pager(multiple, null, callback as () -> PagingSource<Int, Any>).flow
            }
            5 -> {
                val initialIndex = args.initialIndex ?: 0
                val multiple = PagingConfig(((initialIndex / 20) + 1) * 20, 2)
                // The same ObjectRef goes to both the paging-source factory and the start task, so
                // an object either one stores in it is visible to the other.
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                // A new IO scope is created on each call and shared by the start and completion
                // tasks.
                val scope = CoroutineScope(Dispatchers.IO)
                val callback = TaskLambda(this, args, callback, ref, 4)
                val pagedFlow = Pager(multiple, null, callback as () -> PagingSource<Int, Any>).flow
                pagedFlow.onStart(FlowStartTask(scope, this, ref, null, 12) as suspend FlowCollector<PagingData<Any>>.() -> Unit)
                    .onCompletion(FlowCompletionTask(scope, null, 3))
            }
            6 -> {
                val initialIndex = args.initialIndex ?: 0
                val multiple = PagingConfig(((initialIndex / 20) + 1) * 20, 2)
                val callback = FavouriteItemsProvider(this, args, callback, 1)
                Pager(multiple, null, callback as () -> PagingSource<Int, Any>).flow
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
        // flowOn moves the Pager flow, and for ordinal 5 its onStart and onCompletion hooks, onto
        // the IO dispatcher. Collectors keep their own context.
        return flow.flowOn(Dispatchers.IO)
    }
}
