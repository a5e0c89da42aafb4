package app.di2

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import app.ads.DataStoreFileProvider
import app.actions.AdManager
import app.coroutines2.CategoryDaoProvider
import app.coroutines2.DownloadDaoProvider
import app.coroutines2.FavoriteDaoProvider
import app.coroutines2.HistoryDaoProvider
import app.coroutines2.WallpaperDaoProvider
import app.context.ContextHolder
import app.editor2.ContentScale
import app.flow3.DeviceInfoProvider
import io.ktor.client.engine.okhttp.OkHttp
import app.media.CoroutineErrorHandler
import app.picker.EditorViewModel
import app.prefs.ProtoSerializer
import app.settings2.DatabaseQuery
import app.settings2.DeviceEnvironment
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.settings2.TodayTopWallpapersRepository
import app.settings2.WallpaperApi
import app.settings2.WallpaperFileCache
import app.settings2.WallpaperMediaQuery
import app.settings2.WallpaperSource
import app.ui.createHttpClient
import app.wallpaper4.AppContextHolder
import app.wallpaper4.CompilationDependencies
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper4.DeviceInfoFavouritesRepositories
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.RepositoryBundle
import app.wallpaper4.WallpaperAvailabilityChecker
import app.wallpaper4.WallpaperFetcher
import app.wallpaper4.WallpaperFetcher2
import app.wallpaper4.WallpaperRepositories
import app.wallpaper4.WallpaperUseCases
import app.wallpaper8.WallpaperInstaller
import app.wallpaper9.GroupType
import app.net.HttpClientHolder
import fentanix.FentanixController
import fentanix.PreferencesHolder
import io.ktor.client.HttpClient
import compose.GroupViewModel
import datastore.DataStoreModule
import device.DeviceCacheHolder
import device.DeviceInfoCacheHolder
import org.koin.core.parameter.ParametersHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.scope.Scope
import network.HttpClientHolder as NetworkHttpClientHolder
import ui.draggable.ConfigBlock
import wallpaper.scene.MoonPhaseLoader

/**
 * Builds the dependency definitions; [id] selects which definition this instance creates.
 */
class DefinitionDispatcher(val id: Int): Function2<Scope, ParametersHolder, Any> {

    // Always creates the data store definition.
    constructor(module: DataStoreModule) : this(7)

    /**
     * Called with the resolving scope and the call's parameters; the id fixed at construction
     * picks one branch, which resolves that definition's dependencies through scope.get with a
     * null qualifier, meaning the unqualified binding of each type. For example, an instance built
     * with id 16 returns a DeviceInfoProvider, while one built with 40 falls through to the
     * GroupViewModel branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Left without an initializer: the when has an else, so every path assigns result before
        // the return below reads it.
        var result: Any?
        when(id) {
            // Only this branch and the else branch read parameters, so only these two definitions
            // need arguments at the call site.
            28 -> {
                // Arguments are read by position and type, so the caller must pass a Boolean, a
                // String and a ContentScale in that order; a missing or mistyped argument makes
                // this lookup fail.
                val flag: Boolean = parameters.elementAt(0, Boolean::class)
                val text: String = parameters.elementAt(1, String::class)
                val contentScale: ContentScale = parameters.elementAt(2, ContentScale::class)
                // The three caller arguments come first, followed by five scope dependencies,
                // including the holders built by branches 26 and 27.
                result = EditorViewModel(
                    flag,
                    text,
                    contentScale,
                    scope.get(WallpaperInstaller::class, null),
                    scope.get(DeviceCacheHolder::class, null),
                    scope.get(DeviceInfoCacheHolder::class, null),
                    scope.get(PreferencesRepository::class, null),
                    scope.get(RemoteConfig::class, null)
                )
            }
            // The else branch resolves AdManager for each GroupViewModel, so this definition is
            // also reached whenever a group view model is created.
            12 -> result = AdManager(
                scope.get(
                    PreferencesRepository::class,
                    null
                ),
                scope.get(RemoteConfig::class, null),
                scope.get(DeviceInfoProvider::class, null)
            )
            // Like branches 2, 3, 5 and 6, this needs only the Context from the scope, so these
            // providers fail to resolve if no Context is bound.
            4 -> result = DownloadDaoProvider(scope.get(Context::class, null))
            // DeviceInfoProvider here comes from branch 16 and WallpaperUseCases from branch 20,
            // so resolving this definition resolves those first.
            9 -> result = WallpaperFetcher(
                scope.get(FavouriteWallpapersRepository::class, null),
                scope.get(TodayTopWallpapersRepository::class, null),
                scope.get(RemoteConfig::class, null),
                scope.get(WallpaperUseCases::class, null),
                scope.get(WallpaperMediaQuery::class, null),
                scope.get(DeviceInfoProvider::class, null)
            )
            6 -> result = FavoriteDaoProvider(scope.get(Context::class, null))
            2 -> result = HistoryDaoProvider(scope.get(Context::class, null))
            5 -> result = CategoryDaoProvider(scope.get(Context::class, null))
            // Takes no dependencies and no parameters.
            0 -> result = FentanixController()
            // Shares WallpaperFileCache with branch 26 and additionally needs the
            // DeviceInfoProvider from branch 16.
            27 -> result = DeviceInfoCacheHolder(
                scope.get(
                    WallpaperFileCache::class,
                    null
                ),
                scope.get(DeviceInfoProvider::class, null)
            )
            // The GroupViewModel built in the else branch depends on this holder.
            14 -> result = DiskWallpaperGroupHolder(scope.get(DatabaseQuery::class, null))
            26 -> result = DeviceCacheHolder(
                scope.get(
                    WallpaperFileCache::class,
                    null
                )
            )
            11 -> result = DeviceCacheFavouritesRepositories(
                scope.get(
                    WallpaperFileCache::class,
                    null
                ),
                scope.get(FavouriteWallpapersRepository::class, null)
            )
            18 -> result =
                DeviceInfoFavouritesRepositories(
                    scope.get(DeviceEnvironment::class, null),
                    scope.get(FavouriteWallpapersRepository::class, null)
                )
            // DeviceInfoProvider is consumed by branches 8, 9, 12, 17 and 27, so each of them also
            // needs a resolvable DeviceEnvironment.
            16 -> result =
                DeviceInfoProvider(
                    scope.get(
                        DeviceEnvironment::class,
                        null
                    )
                )
            // Builds the client from the OkHttp engine and a ConfigBlock without touching the
            // scope, so it depends on no other definition.
            25 -> result = createHttpClient(
                OkHttp,
                ConfigBlock(
                    22
                )
            )
            23 -> result = ContextHolder(scope.get(Context::class, null))
            17 -> result = WallpaperAvailabilityChecker(
                scope.get(
                    WallpaperSource::class,
                    null
                ),
                scope.get(DeviceEnvironment::class, null),
                scope.get(DeviceInfoProvider::class, null)
            )
            // Takes both holder types, which are two different classes named HttpClientHolder,
            // plus the ContextHolder built by branch 23.
            24 -> result = MoonPhaseLoader(
                scope.get(
                    ContextHolder::class,
                    null
                ),
                scope.get(NetworkHttpClientHolder::class, null),
                scope.get(HttpClientHolder::class, null)
            )
            // Definitions 21 and 22 both wrap the same resolved HttpClient, each in a different
            // holder class.
            21 -> result = HttpClientHolder(scope.get(HttpClient::class, null))
            // network.HttpClientHolder is imported as NetworkHttpClientHolder so it can be used
            // beside the app.net.HttpClientHolder of branch 21.
            22 -> result = NetworkHttpClientHolder(scope.get(HttpClient::class, null))
            15 -> result = AppContextHolder(scope.get(Context::class, null))
            1 -> result = PreferencesHolder(scope.get(PreferencesRepository::class, null))
            // RemoteConfig, PreferencesRepository and DeviceInfoProvider are the same three
            // dependencies AdManager takes in branch 12, here joined by three wallpaper data
            // sources.
            8 -> result = CompilationDependencies(
                scope.get(TodayTopWallpapersRepository::class, null),
                scope.get(WallpaperSource::class, null),
                scope.get(DatabaseQuery::class, null),
                scope.get(RemoteConfig::class, null),
                scope.get(PreferencesRepository::class, null),
                scope.get(DeviceInfoProvider::class, null)
            )
            19 -> result = WallpaperFetcher2(
                scope.get(
                    WallpaperSource::class,
                    null
                ),
                scope.get(DeviceEnvironment::class, null)
            )
            13 -> result = WallpaperRepositories(
                scope.get(
                    WallpaperApi::class,
                    null
                ),
                scope.get(DatabaseQuery::class, null)
            )
            10 -> result = RepositoryBundle(
                scope.get(WallpaperSource::class, null),
                scope.get(DeviceEnvironment::class, null),
                scope.get(RemoteConfig::class, null),
                scope.get(DatabaseQuery::class, null)
            )
            3 -> result = WallpaperDaoProvider(scope.get(Context::class, null))
            // WallpaperUseCases is consumed by WallpaperFetcher in branch 9.
            20 -> result = WallpaperUseCases(
                scope.get(WallpaperSource::class, null),
                scope.get(DeviceEnvironment::class, null),
                scope.get(RemoteConfig::class, null),
                scope.get(FavouriteWallpapersRepository::class, null)
            )
            // Reached both by DefinitionDispatcher(7) and by the secondary constructor, which
            // ignores its DataStoreModule argument and passes 7.
            7 -> {
                val context: Context = scope.get(Context::class, null) as Context
                // Created once per invocation and captured by the produceFile lambda below, which
                // DataStore calls when it first needs the file.
                val fileProvider = DataStoreFileProvider(context, 0)
                // Typed as a CoroutineContext so it can be added to the dispatcher and job with +
                // in the next step.
                val errorHandler: CoroutineContext = CoroutineErrorHandler(CoroutineExceptionHandler, 2)
                // IO dispatcher with a supervisor job, so a failed write does not cancel the store's scope
                val storeContext: CoroutineContext = Dispatchers.IO + SupervisorJob() + errorHandler
                // Each run of this branch creates a new DataStore on the file from the provider;
                // DataStore permits only one active instance per file in a process, so this
                // definition must not be resolved again while an earlier store is in use.
                result = DataStoreFactory.create(
                    serializer = ProtoSerializer,
                    scope = CoroutineScope(storeContext),
                    produceFile = { fileProvider() }
                )
            }
            else -> {
                // Same positional rule as branch 28, here a GroupType then a Boolean. Any id
                // outside 0 to 28 lands in this branch, since each of those values has its own
                // case.
                val groupType: GroupType = parameters.elementAt(0, GroupType::class)
                val flag: Boolean = parameters.elementAt(1, Boolean::class)
                // Needs the DiskWallpaperGroupHolder from branch 14 and the AdManager from branch
                // 12 to be resolvable.
                result = GroupViewModel(
                    groupType,
                    flag,
                    scope.get(RemoteConfig::class, null),
                    scope.get(DiskWallpaperGroupHolder::class, null),
                    scope.get(AdManager::class, null)
                )
            }
        }

        // The assertion turns the declared Any? into the Any that the Function2 signature
        // requires; it would throw only if a branch produced null.
        return result!!
    }
}
