/*
 * Adapts many view models' reduceState methods, and a few one-argument PreviewState functions, to
 * one two-argument callable chosen by an integer index. The secondary constructor supplies fixed
 * reflective metadata. invoke casts the stored receiver and the arguments to the types that index
 * expects and forwards the call. Receiver and index must be chosen together, and nothing checks
 * the pair until invoke runs.
 */
package app.wallpaper

import app.continuation.Continuation2
import app.download.PreviewState
import app.favourites.FavouritesListViewModel
import app.wallpaper.AnyFunction1 as Function1
import app.wallpaper.AnyFunction2 as Function2
import app.install.panel.SpinViewModel
import app.invoke.GalleryViewModel
import app.preview2.WallpaperPreviewViewModel
import app.purchase.PurchaseViewModel
import app.settings.theme.ThemeViewModel
import app.wrap.MainViewModel
import fentanix.ui.FentaNixViewModel
import wallpapers.fluid2.FluidWallpapersViewModel
import wallpapers.serverunavailable.ServerUnavailableViewModel

/**
 * The reflective values go up to FunctionReferenceImpl unchanged, and index is kept here for
 * invoke alone.
 */
class EffectReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2 {

    /**
     * Every adapter built this way reports arity 2 and reduceState on MainViewModel with that
     * signature, whatever its receiver and index; only index changes what invoke actually calls.
     */
    constructor(receiver: Any?, index: Int) : this(
        2,
        receiver,
        MainViewModel::class.java,
        "reduceState",
        "reduceState(Lkotlin/jvm/functions/Function2;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
        index
    )

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The receiver must match its index or the cast throws ClassCastException. Indexes 15–18
        // and 20–22 call a one-argument function with a PreviewState and ignore p2; indexes above
        // 24 go to FentaNixViewModel.
        return when (index) {
            0 -> (receiver as WallpaperCoupleViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            1 -> (receiver as ThemeViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            2, 3, 4, 5 -> (receiver as GalleryViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            6, 7, 8, 9 -> (receiver as MainViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            10, 11, 12 -> (receiver as SpinViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            13 -> (receiver as PurchaseViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            14 -> (receiver as FavouritesListViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            // These cases return whatever the function returns, and a p1 that is not a
            // PreviewState throws ClassCastException before the call.
            15, 16, 17, 18 -> (receiver as Function1).invoke(p1 as PreviewState)
            19 -> (receiver as WallpaperPreviewViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            20, 21, 22 -> (receiver as Function1).invoke(p1 as PreviewState)
            23 -> (receiver as ServerUnavailableViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            // Index 24 is the last explicit case. For example, index 7 lands in the MainViewModel
            // branch above, while a negative index, like any unlisted one, reaches the
            // FentaNixViewModel branch below.
            24 -> (receiver as FluidWallpapersViewModel).reduceState(p1 as Function2, p2 as Continuation2)
            else -> (receiver as FentaNixViewModel).reduceState(p1 as Function2, p2 as Continuation2)
        }
    }
}
