/*
 * Turns a raw callback argument into a typed event or value and forwards it to one downstream
 * function, so a single class can serve many call sites that differ only in how the argument is
 * wrapped. The integer kind chosen at construction fixes the branch for the adapter's whole life.
 * Each call casts its argument to the type that branch expects before building the value.
 */
package fentanix.ui

import android.net.Uri
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.wrap.NoOpAction
import app.chest3.OpenChest
import app.editor2.Layer
import app.editor2.NoneScale
import app.editor2.StickerModel
import app.home.HomeHostTabClick
import app.home.HomeTab
import app.settings5.OpenUriCommand
import app.settings5.SetEditorEnabledState
import app.settings5.SetHeavyWallpapersState
import app.wallpaper8.ScreenTarget
import autochangermodel.AdState
import autochangermodel.PagingFilter
import cache.CacheRepository
import toggles.CheckChanged
import toggles.SwitchChanged

/**
 * Wraps the callback [f]: each call builds a value from the argument and hands it to [f].
 * The [kind] parameter chooses how that value is built.
 */
class EventAdapter(val f: (Any?) -> Any?, val kind: Int)
    : (Any?) -> Any? {
    /**
     * Every cast throws if the argument is null or of another type, so the kind must match what
     * the caller passes: kind 0 needs an Int, and kind 4 needs a Boolean.
     */
    override fun invoke(adapterReceiver: Any?): Any? {
        when(kind) {
            0 -> {
                f(AdState(adapterReceiver as Int))
            }
            1 -> {
                f(PagingFilter(adapterReceiver as ScreenTarget))
            }
            2 -> {
                f(Layer(StickerModel(adapterReceiver as String), CacheRepository(0L, androidx.compose.ui.layout.ContentScale.None), true))
            }
            3 -> {
                // Only the cast runs here; the float value itself is dropped, and f always gets
                // false.
                adapterReceiver as Float
                f(false)
            }
            4 -> {
                f(SwitchChanged(adapterReceiver as Boolean))
            }
            5 -> {
                f(CheckChanged(adapterReceiver as Boolean))
            }
            6 -> {
                f(OpenChest(adapterReceiver as Int))
            }
            7 -> {
                // This branch returns the scope's onPauseOrDispose result, which a resume/pause
                // effect block must return; the pause action is empty.
                val scope = adapterReceiver as LifecycleResumePauseEffectScope
                f(NoOpAction(0))
                return scope.onPauseOrDispose { }
            }
            8 -> {
                f(HomeHostTabClick.Select(adapterReceiver as HomeTab))
            }
            9 -> {
                f(SetHeavyWallpapersState(adapterReceiver as Boolean))
            }
            10 -> {
                f(SetEditorEnabledState(adapterReceiver as Boolean))
            }
            11 -> {
                f(OpenUriCommand(adapterReceiver as Uri))
            }
            12 -> {
                f(Uri.parse(adapterReceiver as String))
            }
            13 -> {
                f(Uri.parse(adapterReceiver as String))
            }
            else -> {
                f(adapterReceiver as Boolean)
            }
        }
        // Apart from kind 7, the adapter returns Unit and discards whatever f returned.
        return Unit
    }
}
