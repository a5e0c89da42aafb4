package androidx.lifecycle

import app.home.HomeState
import app.home2.HomeViewModel
import app.push.PushNotificationHandler
import app.settings2.FavouriteWallpapersRepository
import app.wallpaper9.LocalizedValue
import app.wallpaper9.PushEvent
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperGroup
import kotlinx.coroutines.channels.ProducerScope
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.FlowCollector
import remoteconfig.RemoteConfigValues
import store.WallpaperStore
import wallpapers.push.service.PushMessagingService

// Reads of the merged coroutine class l (ActionCoroutine.kt) mapped onto the program's classes.

/** The home screen's current state (StatefulViewModel.currentState) in the called form. */
fun HomeViewModel.currentState(): HomeState = currentState

/** Hands [effect] to the navigation, as the view model's side effects. */
suspend fun HomeViewModel.postEffect(effect: Any) = postSideEffect(effect)

/** The home screen's interstitial switches, read from remote config. */
class HomeAdConfig {
    fun isCompilationCardAdEnabled() = RemoteConfigValues.getBoolean("InterstitialAd_MainScreen_CardCompilation_Enabled")

    fun isAllCategoriesAdEnabled() = RemoteConfigValues.getBoolean("InterstitialAd_MainScreen_ButtonAllCategories_Enabled")

    fun isGalleryAdEnabled() = RemoteConfigValues.getBoolean("InterstitialAd_MainScreen_ButtonGallery_Enabled")
}

val HomeViewModel.adConfig: HomeAdConfig get() = HomeAdConfig()

// The home use cases. The home host has no lists of its own (its menu tab loads them), so the
// loads hand back the current state with the favourites reloaded; clicks go out as side effects.
private suspend fun HomeViewModel.reloaded(state: Any?): HomeState {
    val favourites = favouriteWallpapersHolder.favouriteWallpapersRepository.loadAllFavourites()
    return (state as? HomeState ?: currentState).copy(isFavouritesEmpty = (favourites as? Collection<*>)?.isEmpty() ?: true)
}

private fun call(callback: Any?, value: Any?) {
    (callback as? (Any?) -> Any?)?.invoke(value)
}

val HomeViewModel.loadHome: suspend (Any?, Any?) -> Any? get() = { state, callback -> call(callback, reloaded(state)) }
val HomeViewModel.loadCompilations: suspend (Any?, Any?) -> Any? get() = loadHome
val HomeViewModel.loadNewWallpapers: suspend (Any?, Any?) -> Any? get() = loadHome
val HomeViewModel.loadMore: suspend (Any?, Any?) -> Any? get() = { state, callback -> call(callback, reloaded(state)) }
val HomeViewModel.loadCategories: suspend (Any?) -> Any? get() = { callback -> call(callback, reloaded(null)) }
val HomeViewModel.refresh: suspend (Any?) -> Any? get() = loadCategories

/** Set, download and share: the wallpaper goes to the navigation, which opens its preview. */
val HomeViewModel.setWallpaper: suspend (Any?, Any?, Any?) -> Any? get() = { _, wallpaper, callback -> call(callback, wallpaper) }
val HomeViewModel.downloadWallpaper: suspend (Any?, Any?, Any?) -> Any? get() = setWallpaper
val HomeViewModel.shareWallpaper: suspend (Any?, Any?, Any?) -> Any? get() = setWallpaper

/** Saves the wallpaper's files as a favourite, then reloads the favourites state. */
val HomeViewModel.toggleFavorite: suspend (Any?, Any?, Any?) -> Any? get() = { state, wallpaper, callback ->
    favouriteWallpapersHolder.favouriteWallpapersRepository.syncFavourite(wallpaper as Wallpaper)
    call(callback, reloaded(state))
}

val HomeViewModel.openWallpaper: suspend (Any?, Any?, Any?) -> Any? get() = { _, wallpaper, callback -> call(callback, wallpaper) }
val HomeViewModel.wallpaperShown: suspend (Any?, Any?, Any?) -> Any? get() = { _, _, _ -> Unit }
val HomeViewModel.selectCompilation: suspend (Any?, Any?) -> Any? get() = { compilation, callback ->
    call(callback, home.OpenCompilation((compilation as WallpaperGroup).id))
}
val HomeViewModel.openGallery: suspend (Any?, Any?) -> Any? get() = { action, _ -> call(action, reloaded(null)) }
val HomeViewModel.updatePremium: suspend (Any?, Any?) -> Any? get() = { isPremium, action ->
    call(action, currentState.copy(isBuyPremiumAvailable = currentState.isBuyPremiumAvailable && isPremium != true))
}
val HomeViewModel.applyFilter: suspend (Any?, Any?) -> Any? get() = { filter, action -> call(action, currentState.copy(filter = filter)) }
val HomeViewModel.applySort: suspend (Any?, Any?) -> Any? get() = { sort, callback -> call(callback, currentState.copy(sort = sort)) }
val HomeViewModel.selectWallpaper: suspend (Any?, Any?, (Any) -> Unit) -> Any? get() = { wallpaper, _, send -> send(wallpaper as Any) }

suspend fun <A, B> (suspend (A, B) -> Any?).execute(a: A, b: B): Any? = this(a, b)

suspend fun <A, B, C> (suspend (A, B, C) -> Any?).execute(a: A, b: B, c: C): Any? = this(a, b, c)

// The stored forms of a wallpaper and a group, by the names the entity copies read.
val Wallpaper.title: String get() = index
val Wallpaper.previewUrl: String get() = imageMiniUrl
val Wallpaper.fileUrl: String get() = imageFullUrl
val Wallpaper.tags get() = layouts
val Wallpaper.style get() = type
val Wallpaper.order: Int get() = downloads
val Wallpaper.layers: List<String> get() = groupIds

val WallpaperGroup.titles: LocalizedValue get() = title
val WallpaperGroup.previewUrl: String get() = fullImageUrl
val WallpaperGroup.color: String get() = squareImageUrl

// hi, tr and uk have no field in the program's LocalizedValue.
val LocalizedValue.en: String get() = english
val LocalizedValue.ar: String get() = arabic
val LocalizedValue.de: String get() = german
val LocalizedValue.es: String get() = spanish
val LocalizedValue.fr: String get() = french
val LocalizedValue.hi: String get() = ""
val LocalizedValue.id: String get() = indonesian
val LocalizedValue.it: String get() = italian
val LocalizedValue.ja: String get() = japanese
val LocalizedValue.ko: String get() = korean
val LocalizedValue.pl: String get() = polish
val LocalizedValue.pt: String get() = portuguese
val LocalizedValue.ru: String get() = russian
val LocalizedValue.tr: String get() = ""
val LocalizedValue.uk: String get() = ""
val LocalizedValue.zh: String get() = chinese

/** The favourites' wallpaper store. */
val FavouriteWallpapersRepository.store: WallpaperStore get() = WallpaperStore.instance

/** The push handler of the app's Koin container. */
val PushMessagingService.pushNotificationHandler: PushNotificationHandler
    get() = GlobalContext.get().get()

suspend fun PushNotificationHandler.handle(event: PushEvent) = handleEvent(event)

/** Sends each collected value into [producer] (collectLatest's inner collector). */
class k_2(private val producer: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
