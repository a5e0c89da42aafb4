/*
 * Maps an integer tag, fixed at construction, to one navigation or UI event object and hands that
 * object to the callback when invoked with no arguments. Several tags share an event: 0 and 1, 15
 * and 16, 20 and 21, 23, 24 and 27, and 25 and 26. Any tag outside 0..28 sends PlayerShare. Tags
 * 18 and 19 also report an analytics event through AppMetrica and helpers.m.L before sending
 * AllDynamicClick, and differ only in their place value.
 */
package app.wallpaper

import category.CategoryBack
import collection.CollectionBack
import app.wallpaper2.BackClick
import favorites.FavoritesBack
import favorites.FavoritesClear
import favorites.FavoritesOpen
import favorites.FavoritesRetry
import home.AllDynamicClick
import home.AllLiveClick
import app.menu.AllParallaxCollectionClick
import home.HomeCategoriesClick
import home.HomeCollectionsClick
import home.HomeFavoritesClick
import home.HomePremiumClick
import home.HomeProfileClick
import home.HomeRefresh
import home.HomeSearchClick
import home.HomeSettingsClick
import io.appmetrica.analytics.AppMetrica
import player.PlayerClose
import player.PlayerShare
import profile.ProfileBack
import search.SearchBack
import settings.OpenSettings

// Passes a fixed event to [callback]; [kind] selects the event.
class NavigationAction constructor(
    val callback: Function1<Any?, Any?>,
    val kind: Int,
) : Function0<Any> {
    /**
     * The callback's return value is discarded, and invoke returns Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            0, 1 -> {
                callback.invoke(BackClick)
            }
            2 -> {
                callback.invoke(OpenSettings)
            }
            3 -> {
                callback.invoke(FavoritesBack)
            }
            4 -> {
                callback.invoke(FavoritesClear)
            }
            5 -> {
                callback.invoke(HomeSearchClick)
            }
            6 -> {
                // This event is passed through its INSTANCE field rather than as a bare object
                // reference like the others.
                callback.invoke(AllParallaxCollectionClick.INSTANCE)
            }
            7 -> {
                callback.invoke(HomeSettingsClick)
            }
            8 -> {
                callback.invoke(HomeFavoritesClick)
            }
            9 -> {
                callback.invoke(HomePremiumClick)
            }
            10 -> {
                callback.invoke(HomeProfileClick)
            }
            11 -> {
                callback.invoke(HomeCategoriesClick)
            }
            12 -> {
                callback.invoke(AllLiveClick)
            }
            13 -> {
                callback.invoke(HomeRefresh)
            }
            14 -> {
                callback.invoke(SearchBack)
            }
            15, 16 -> {
                callback.invoke(FavoritesOpen)
            }
            17 -> {
                callback.invoke(FavoritesRetry)
            }
            18 -> {
                // Report the click to analytics before navigating.
                val events = arrayOf(Pair("place", "screen"))
                // args is a copy of events: the copy becomes AppMetrica's attribute map, while the
                // original array is spread into helpers.m.L, so both receive the same single place
                // pair.
                val args = events.copyOf()
                // toMap turns the pairs into the attributes map; if a key repeated, the last pair
                // would win.
                AppMetrica.reportEvent("Click_ButtonAllDynamic_Mainscreen", args.toMap())
                helpers.m.L("Click_ButtonAllDynamic_Mainscreen", *events)
                callback.invoke(AllDynamicClick)
            }
            19 -> {
                // Identical to tag 18 except that place is slider, so both entry points share one
                // event name and are told apart only by this attribute.
                val events = arrayOf(Pair("place", "slider"))
                val args = events.copyOf()
                AppMetrica.reportEvent("Click_ButtonAllDynamic_Mainscreen", args.toMap())
                helpers.m.L("Click_ButtonAllDynamic_Mainscreen", *events)
                callback.invoke(AllDynamicClick)
            }
            20, 21 -> {
                callback.invoke(HomeCollectionsClick)
            }
            22 -> {
                callback.invoke(ProfileBack)
            }
            23, 24 -> {
                callback.invoke(CategoryBack)
            }
            25, 26 -> {
                callback.invoke(CollectionBack)
            }
            // Tag 27 sends the same CategoryBack as tags 23 and 24.
            27 -> {
                callback.invoke(CategoryBack)
            }
            28 -> {
                callback.invoke(PlayerClose)
            }
            else -> {
                // Reached for tag 29 and for every other value outside 0..28, negative ones
                // included.
                callback.invoke(PlayerShare)
            }
        }

        return Unit
    }
}
