/*
 * Registers the app's dependencies with Koin and defines a few fixed composable lambdas for editor
 * screens. Each module declares factories (a new instance per lookup), singletons (one shared
 * instance per container) or view models, and every constructor pulls its dependencies with
 * get<T>(). Lookups resolve across every module loaded into the same container, so a type
 * requested here can be declared in a different module, and the lookup fails at runtime if no
 * loaded module provides it. View models that destructure parameters expect callers to pass
 * exactly those values, in that order, through parametersOf.
 */
package app.di2

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.actions.AdManager
import app.coroutine.FavoritesScreenOpener
import app.coroutine.ReplyMapper
import app.coroutine.ReplyParser
import app.coroutine.WallpaperCardClicker
import app.favourites.FavouritesListViewModel
import app.flow3.DeviceInfoProvider
import app.permission.MediaPermissionChecker
import app.permissions.MediaPermissionsHolder
import app.permissions.MediaPermissionsRequester
import app.permissions.RemoteConfigHolder
import app.preview2.WallpaperPreviewViewModel
import app.settings2.FavouriteWallpapersRepository
import app.settings2.LayoutFileSource
import app.settings2.PreferencesRepository
import app.settings2.PurchasedWallpapersRepository
import app.settings2.RemoteConfig
import app.settings2.WallpaperFileCache
import app.storage.WallpaperStorage
import app.ui7.WallpaperGroupViewModel
import app.ui7.WallpaperListViewModel
import app.wallpaper4.DeviceCacheFavouritesRepositories
import app.wallpaper4.DiskWallpaperGroupHolder
import app.wallpaper4.RepositoryBundle
import app.wallpaper4.WallpaperAvailabilityChecker
import app.wallpaper4.WallpaperFetcher
import app.wallpaper4.WallpaperFetcher2
import app.wallpaper6.AfterDownloadOfferHolder
import app.wallpaper6.DownloadLayoutIfNeededUseCase
import app.wallpaper6.GetAvailableOfferAfterDownloadUseCase
import app.wallpaper6.GetOfferUseCase
import app.wallpaper6.InstallDependencies
import app.wallpaper6.OfferHolder
import app.wallpaper6.OfferPurchaseUseCase
import app.wallpaper6.PreviewPlan
import app.wallpaper6.SaveLayoutToDeviceUseCase
import app.wallpaper6.SaveLayoutUseCases
import app.wallpaper8.WallpaperInstaller
import app.wallpaper9.GroupType
import app.wallpaper9.ParallaxStyle
import app.wallpaper9.WallpaperPreviewArguments
import com.hd.live.wallpaper.hd.parallax.R
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import ui.draggable.ConfigBlock

/**
 * Holds only a RemoteConfigHolder factory, so each injection builds a fresh holder around
 * whichever RemoteConfig the container supplies.
 */
val imageResolver = module {
    factory<RemoteConfigHolder> {
        RemoteConfigHolder(
            remoteConfigRepository = get<RemoteConfig>(),
        )
    }
}
/**
 * Both permission wrappers depend on MediaPermissionChecker, which is declared in this same
 * module, so that link resolves without other modules, but the checker still needs a Context from
 * the container.
 */
val permissionsModule = module {
    // The factory has no explicit type, so it is bound under the class it builds; each lookup
    // makes a new holder, and screens do not share one.
    factory {
        MediaPermissionsHolder(
            mediaPermissionsUtil = get<MediaPermissionChecker>(),
        )
    }
    factory<MediaPermissionsRequester> {
        MediaPermissionsRequester(
            mediaPermissionsUtil = get<MediaPermissionChecker>(),
        )
    }
    factory {
        MediaPermissionChecker(
            context = get<Context>(),
        )
    }
}

// Destructured parameters are supplied by the caller through parametersOf
val viewModelsModule = module {
    // Takes one String through parametersOf, and the lambda passes it on as groupId. For example,
    // parametersOf("abc") yields a view model whose groupId is "abc".
    viewModel { (deviceId: String) ->
        WallpaperListViewModel(
            groupId = deviceId,
            getWallpaperGroupsUseCase = get<DiskWallpaperGroupHolder>(),
            checkCategoryIsNotEmptyUseCase = get<WallpaperAvailabilityChecker>(),
            deviceInfoProvider = get<DeviceInfoProvider>(),
        )
    }
    // Koin destructures parameters by position, so callers must pass group type, name and style in
    // exactly this order. A different order fails the cast when the view model is created. The
    // String becomes groupId and the ParallaxStyle becomes pagingFilter.
    viewModel<WallpaperGroupViewModel> { (
                                             groupType: GroupType,
                                             groupName: String,
                                             backFolder: ParallaxStyle,
                                         ) ->
        WallpaperGroupViewModel(
            groupType = groupType,
            groupId = groupName,
            pagingFilter = backFolder,
            getWallpaperGroupsUseCase = get<DiskWallpaperGroupHolder>(),
            remoteConfigRepository = get<RemoteConfig>(),
            wallpaperPagerUseCase = get<WallpaperFetcher>(),
        )
    }
    // Takes no parameters, so callers do not need parametersOf. All six collaborators come from
    // the container.
    viewModel {
        FavouritesListViewModel(
            wallpaperFetcher = get<WallpaperFetcher>(),
            favouriteWallpapersRepository = get<FavouriteWallpapersRepository>(),
            favoritesOpener = get<FavoritesScreenOpener>(),
            replyParser = get<ReplyParser>(),
            mapper = get<ReplyMapper>(),
            cardClicker = get<WallpaperCardClicker>(),
        )
    }
}

/**
 * Each lookup builds a new use case from RemoteConfig and PreferencesRepository, and
 * AfterDownloadOfferHolder below depends on it.
 */
val getAvailableOfferUseCaseModule = module {
    factory {
        GetAvailableOfferAfterDownloadUseCase(
            remoteConfigRepository = get<RemoteConfig>(),
            preferencesRepository = get<PreferencesRepository>(),
        )
    }
}
/**
 * Both objects are singletons, so every consumer shares one WallpaperStorage and one
 * WallpaperInstaller per container, each created on first lookup with the app Context and
 * DeviceInfoProvider.
 */
val setWallpaperDependencies = module {
    single {
        WallpaperStorage(
            get<Context>(),
            get<DeviceInfoProvider>(),
        )
    }
    single {
        WallpaperInstaller(
            get<Context>(),
            get<DeviceInfoProvider>(),
        )
    }
}
/**
 * This factory depends on the use case in getAvailableOfferUseCaseModule, so both modules must be
 * loaded together.
 */
val afterDownloadOfferHolderModule = module {
    factory {
        AfterDownloadOfferHolder(
            getAvailableOfferAfterDownloadUseCase = get<GetAvailableOfferAfterDownloadUseCase>(),
        )
    }
}
val previewViewModelModule = module {
    // The first parameter is the preview arguments and the second is the deep-link flag, in that
    // order. Each named argument is filled from the type written in its get<T>(), so for example
    // downloadLayoutIfNeededUseCase receives a DeviceCacheFavouritesRepositories. When changing a
    // binding, check the constructor's declared types rather than the argument names.
    viewModel { (
                  args: WallpaperPreviewArguments,
                  isFromDeepLink: Boolean,
              ) ->
        WallpaperPreviewViewModel(
            arguments = args,
            fromNotificationBar = isFromDeepLink,
            wallpaperPagerUseCase = get<WallpaperFetcher>(),
            preferencesRepository = get<PreferencesRepository>(),
            getRandomWallpaperUseCase = get<RepositoryBundle>(),
            downloadLayoutIfNeededUseCase = get<DeviceCacheFavouritesRepositories>(),
            toggleFavStateUseCase = get<DownloadLayoutIfNeededUseCase>(),
            favouriteWallpapersRepository = get<FavouriteWallpapersRepository>(),
            remoteConfigRepository = get<RemoteConfig>(),
            backUseCase = get<PreviewPlan>(),
            purchasedWallpapersRepository = get<PurchasedWallpapersRepository>(),
            purchasesManager = get<AdManager>(),
            setWallpaperUseCase = get<InstallDependencies>(),
            initStateUseCase = get<OfferPurchaseUseCase>(),
            updateCurrentPageUseCase = get<SaveLayoutToDeviceUseCase>(),
            shareImageUtil = get<WallpaperStorage>(),
            saveLayoutToDeviceUseCase = get<AfterDownloadOfferHolder>(),
             saveLayoutWithQualityToDeviceUseCase = get<SaveLayoutUseCases>(),
             showWallpaperInstalledOfferUseCase = get<OfferHolder>(),
        )
    }
}
/**
 * Lookups chain through factories: SaveLayoutUseCases builds a new AfterDownloadOfferHolder, which
 * builds a new GetAvailableOfferAfterDownloadUseCase, so every resolution creates the whole chain
 * again.
 */
val savedLayoutUseCases = module {
    factory {
        SaveLayoutUseCases(
            get<PreferencesRepository>(),
            get<AfterDownloadOfferHolder>(),
        )
    }
}
val installSetWallpaperModule = module {
    // Has no dependencies, so each lookup just calls the no-argument constructor.
    factory { SaveLayoutToDeviceUseCase() }
}
/**
 * Wraps a new GetOfferUseCase, resolved from the getOfferUseCase module, on each lookup.
 */
val offerHolderModule = module {
    factory { OfferHolder(
        get<GetOfferUseCase>()
    ) }
}
val setWallpaperUseCaseModule = module {
    // Seven positional arguments that must follow the constructor's order. The WallpaperInstaller
    // passed here is the shared singleton from setWallpaperDependencies.
    factory { InstallDependencies(
                get<WallpaperInstaller>(),
                get<DeviceCacheFavouritesRepositories>(),
                get<LayoutFileSource>(),
                get<WallpaperFetcher2>(),
                get<GetOfferUseCase>(),
                get<WallpaperFileCache>(),
                get<PreferencesRepository>(),
                ) }
}
val setWallpaperPlanUseCaseModule = module {
    // Builds the use case from FavouriteWallpapersRepository alone, and the preview view model
    // receives it as its toggleFavStateUseCase argument.
    factory { DownloadLayoutIfNeededUseCase(get<FavouriteWallpapersRepository>()) }
}
val previewPlanModule = module {
    // Like the factory above, PreviewPlan needs only FavouriteWallpapersRepository, and the
    // preview view model gets it as backUseCase.
    factory { PreviewPlan(get<FavouriteWallpapersRepository>()) }
}
val getOfferUseCase = module {
    factory { GetOfferUseCase(get<RemoteConfig>(), get<PreferencesRepository>()) }
}
/**
 * The first argument is positional and the remaining two are named, which Kotlin allows because
 * the named arguments come after it.
 */
val offerPurchaseUseCase = module {
    factory {
        OfferPurchaseUseCase(
            get<RemoteConfig>(),
            preferencesRepository = get<PreferencesRepository>(),
            purchasesManager = get<AdManager>(),
        )
    }
}

// Composable content slots used by the editor screens
val titleText: @Composable () -> Unit = {
    Text(stringResource(2131952711))
}
/**
 * A slot that draws nothing, for callers that need a composable but show no content.
 */
val emptyContent: @Composable () -> Unit = {}
/**
 * Each icon lambda draws a drawable with a null contentDescription, so accessibility services
 * treat the icon as decorative.
 */
val textIncreaseIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.text_increase), contentDescription = null)
}
val textDecreaseIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.text_decrease), contentDescription = null)
}
val underlinedIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.underlined), contentDescription = null)
}
val boldIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.bold), contentDescription = null)
}
val italicIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.italic), contentDescription = null)
}
val strikethroughIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.strikethrough), contentDescription = null)
}
/**
 * Renders ConfigBlock with two empty lambdas, so any callback it fires through them does nothing.
 */
val configBlockContent: @Composable () -> Unit = {
    ConfigBlock({ }, { })
}
/**
 * Returns the navigation bar insets from inside a composable lambda, because
 * WindowInsets.navigationBars can only be read during composition.
 */
val navigationBarsInsets: @Composable () -> WindowInsets = {
    WindowInsets.navigationBars
}
