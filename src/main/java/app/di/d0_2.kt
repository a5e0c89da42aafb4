package app.di

import android.content.Context
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper4.DiskWallpaperGroupHolder
import dradenia.FentanixScheduler
import fentanix.FentaNixComponents
import fentanix.FentaNixDependencies
import fentanix.FentaNixIntervalSetter
import fentanix.FentaNixResolver
import fentanix.FentanixController
import fentanix.GroupSelectionSaver
import fentanix.PreferencesHolder
import fentanix.PreferencesWrapper
import fentanix.SourceEntriesMapper
import fentanix.WallpaperGroupsSource
import fentanix.ui.FentaNixViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dependency definitions of the auto changer (FentaNix): its scheduler, its screen's use cases
 * and its view model. [kind] picks the object a definition builds; the root module registers
 * kinds 20 to 29 (FentanixController and PreferencesHolder come from DefinitionDispatcher).
 */
class d0_2(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        20 -> WallpaperGroupsSource(
            scope.get(FentanixScheduler::class, null),
            scope.get(RemoteConfig::class, null),
            scope.get(PreferencesRepository::class, null),
            scope.get(DiskWallpaperGroupHolder::class, null),
            scope.get(FavouriteWallpapersRepository::class, null),
        )
        21 -> FentaNixResolver()
        22 -> GroupSelectionSaver(scope.get(PreferencesRepository::class, null))
        23 -> FentanixScheduler(
            scope.get(Context::class, null),
            scope.get(PreferencesRepository::class, null),
            scope.get(RemoteConfig::class, null),
        )
        24 -> PreferencesWrapper(scope.get(PreferencesRepository::class, null))
        25 -> FentaNixViewModel(
            scope.get(WallpaperGroupsSource::class, null),
            scope.get(FentaNixResolver::class, null),
            scope.get(GroupSelectionSaver::class, null),
            scope.get(PreferencesWrapper::class, null),
            scope.get(FentaNixComponents::class, null),
            scope.get(FentaNixIntervalSetter::class, null),
            scope.get(SourceEntriesMapper::class, null),
            scope.get(PreferencesHolder::class, null),
            scope.get(FentaNixDependencies::class, null),
            scope.get(FentanixController::class, null),
            scope.get(FentanixScheduler::class, null),
        )
        26 -> FentaNixComponents(scope.get(FentanixScheduler::class, null), scope.get(PreferencesRepository::class, null))
        27 -> FentaNixIntervalSetter(scope.get(FentanixScheduler::class, null), scope.get(PreferencesRepository::class, null))
        28 -> SourceEntriesMapper()
        29 -> FentaNixDependencies(scope.get(FentanixScheduler::class, null), scope.get(PreferencesRepository::class, null))
        // The root module's mt.g_2 singleton: the start-up steps (app.di.DispatchingFunction's kind 19).
        19 -> app.config.KoinModuleProvider()
        else -> throw IllegalStateException("No auto changer definition of kind $kind")
    }
}
