/*
 * Bundles many small, unrelated lambdas into one Function2 class, where the integer kind chosen at
 * construction picks the branch that invoke runs. The branches cover Compose content (icons, text,
 * window insets), lazy-grid span and scroll-position reads, intrinsic-measurement calls, and
 * Koin-style factories that pull dependencies from a Scope and build scheduler, preference and
 * view-model objects. What first and second mean depends on the kind: a Composer and change flags,
 * a Scope whose second argument is ignored, or a measurable and a size. Arguments of the wrong
 * type fail with ClassCastException at the cast.
 */
package app.di

import androidx.compose.ui.layout.IntrinsicMeasurable
import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import fentanix.FentaNixComponents
import fentanix.FentaNixDependencies
import fentanix.FentaNixIntervalSetter
import fentanix.FentaNixKeyFactory
import fentanix.FentaNixResolver
import fentanix.GroupSelectionSaver
import fentanix.PreferencesHolder
import fentanix.PreferencesWrapper
import fentanix.SourceEntriesMapper
import fentanix.WallpaperGroupsSource
import app.wallpaper9.AdIdentity
import app.wallpaper9.AdIdentityBase as ChooserResult
import app.wallpaper9.ModelState as ChooserState
import app.config.KoinModuleProvider
import app.components.LabelText
import org.koin.core.scope.Scope
import w3.a
import w3.b
import m1.d
import m1.g
import dradenia.FentanixScheduler
import app.settings2.FavouriteWallpapersRepository
import app.settings2.PreferencesRepository
import app.settings2.RemoteConfig
import app.wallpaper4.DiskWallpaperGroupHolder
import app.theme4.ThemeDefaults
import fentanix.ui.FentaNixViewModel

/**
 * Kind is fixed for the instance's lifetime. Any value outside 0 to 28, including negatives, falls
 * through to the GroupSelectionSaver factory instead of failing.
 */
class DispatchingFunction(private val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The result is typed Any?, so each caller must cast it back to what its kind produces.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            // First is ignored here.
            val value = second as w3.s_2
            // Field a is at index 0 and b at index 1, so whoever reads this list depends on that
            // order.
            listOf(value.a, value.b)
        }
        // A null contentDescription leaves the icon without an accessibility label.
        1 -> runComposable(first, second) { Icon(helpers.m.q(), contentDescription = null) }
        2 -> runComposable(first, second) { Icon(com.facebook.appevents.g_2.q(), contentDescription = null) }
        3 -> runComposable(first, second) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
        4 -> runComposable(first, second) { Text(stringResource(2131952467)) }
        5 -> runComposable(first, second) { Text(stringResource(2131952423)) }
        // Kinds 6 and 7 are identical: each returns the navigation-bar insets as the lambda's
        // value instead of emitting UI.
        6 -> runComposable(first, second) { WindowInsets.navigationBars }
        7 -> runComposable(first, second) { WindowInsets.navigationBars }

        // ChooserState (wallpaper) items take one grid column and AdIdentity (ad) items, the only
        // other ChooserResult, take three.
        8 -> when (second as ChooserResult) {
            is ChooserState -> GridItemSpan(1)
            else -> GridItemSpan(3)
        }

        // Every item gets one column, whatever it is.
        9 -> GridItemSpan(1)

        10 -> {
            // First is ignored.
            val state = second as LazyGridState
            // The index comes first and the pixel offset second, for example [12, 40] when item 12
            // is scrolled 40px past the top.
            listOf(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset)
        }

        // Kinds 11 to 14 need an IntrinsicMeasurable as first and an Int as second.
        11 -> (first as IntrinsicMeasurable).minIntrinsicWidth(second as Int)
        // In Compose, width intrinsics take a height and height intrinsics take a width, so kinds
        // 11 and 14 pass a height and kinds 12 and 13 pass a width.
        12 -> (first as IntrinsicMeasurable).maxIntrinsicHeight(second as Int)
        13 -> (first as IntrinsicMeasurable).minIntrinsicHeight(second as Int)
        14 -> (first as IntrinsicMeasurable).maxIntrinsicWidth(second as Int)

        15 -> {
            val model = second as m1.e4_2
            // This reads the value current at call time rather than keeping a reference to the
            // holder.
            model.d.g.value
        }

        16 -> runComposable(first, second) {
            Text(
                stringResource(2131952425),
                color = app.theme4.LocalAppColors.current.textColor,
                overflow = TextOverflow.Ellipsis
            )
        }

        17 -> runComposable(first, second) {
            Text(
                text = stringResource(2131951951),
                modifier = Modifier.padding(horizontal = 16.dp),
                color = app.theme4.LocalAppColors.current.textColor,
                fontSize = 12.sp
            )
        }

        18 -> runComposable(first, second) { LabelText(stringResource(2131951996), null) }
        // Kinds 19 to 21 build objects with no dependencies and ignore both arguments.
        19 -> KoinModuleProvider()
        20 -> FentaNixResolver()
        21 -> FentaNixKeyFactory()

        22 -> {
            val scope = first as Scope
            // Scope.get throws if no definition for the type is registered, so each factory needs
            // all of its dependencies declared.
            val scheduler = scope.get<FentanixScheduler>()
            val prefs = scope.get<PreferencesRepository>()
            FentaNixComponents(scheduler, prefs)
        }

        23 -> {
            val scope = first as Scope
            // The get order differs from the constructor order: the constructor takes context,
            // then prefs, then remote.
            val context = scope.get<Context>()
            val remote = scope.get<RemoteConfig>()
            val prefs = scope.get<PreferencesRepository>()
            FentanixScheduler(context, prefs, remote)
        }

        24 -> {
            val scope = first as Scope
            val scheduler = scope.get<FentanixScheduler>()
            val prefs = scope.get<PreferencesRepository>()
            FentaNixIntervalSetter(scheduler, prefs)
        }

        25 -> {
            val scope = first as Scope
            // Each get may create its dependency on demand, so the eleven lookups run in this
            // order, and several of them need FentanixScheduler, which kind 23 builds.
            val groupsSource = scope.get<WallpaperGroupsSource>()
            val resolver = scope.get<FentaNixResolver>()
            val groupSelectionSaver = scope.get<GroupSelectionSaver>()
            val preferencesWrapper = scope.get<PreferencesWrapper>()
            val fentaNixComponents = scope.get<FentaNixComponents>()
            val intervalSetter = scope.get<FentaNixIntervalSetter>()
            val sourceEntriesMapper = scope.get<SourceEntriesMapper>()
            val holderWrapper = scope.get<PreferencesHolder>()
            val dependencies = scope.get<FentaNixDependencies>()
            val keyFactory = scope.get<FentaNixKeyFactory>()
            val scheduler = scope.get<FentanixScheduler>()
            // The arguments are positional and must match FentaNixViewModel's parameter order
            // exactly.
            FentaNixViewModel(
                groupsSource, resolver, groupSelectionSaver, preferencesWrapper,
                fentaNixComponents, intervalSetter, sourceEntriesMapper,
                holderWrapper, dependencies, keyFactory, scheduler
            )
        }

        26 -> {
            val scope = first as Scope
            // Here the lookups happen inline, in the same order as the constructor arguments.
            WallpaperGroupsSource(
                scope.get<FentanixScheduler>(),
                scope.get<RemoteConfig>(),
                scope.get<PreferencesRepository>(),
                scope.get<DiskWallpaperGroupHolder>(),
                scope.get<FavouriteWallpapersRepository>()
            )
        }

        27 -> {
            val scope = first as Scope
            val scheduler = scope.get<FentanixScheduler>()
            val prefs = scope.get<PreferencesRepository>()
            FentaNixDependencies(scheduler, prefs)
        }

        28 -> {
            val scope = first as Scope
            // Kinds 28 and else each wrap the same PreferencesRepository lookup.
            val prefs = scope.get<PreferencesRepository>()
            PreferencesWrapper(prefs)
        }

        else -> {
            val scope = first as Scope
            val prefs = scope.get<PreferencesRepository>()
            GroupSelectionSaver(prefs)
        }
    }

    // Composable lambdas compile to (Composer, Int) functions; this runs one with the composer and change flags passed to invoke.
    @Suppress("UNCHECKED_CAST")
    private fun <T> runComposable(composer: Any?, changed: Any?, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T)(composer as Composer, changed as Int)
}
