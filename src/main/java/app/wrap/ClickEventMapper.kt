/*
 * Adapts one generic callback to many UI actions: the instance's kind picks which event class
 * wraps the incoming value before it goes to onEvent. Most kinds return Unit whatever onEvent
 * returns. Kind 8 returns the result of onPauseOrDispose, and kind 12 returns onEvent's own result
 * as a View. Any kind outside 0 to 28 falls to the last branch.
 */
package app.wrap

import android.content.Context
import android.view.View
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope as LifecycleResumeEffectScope
import app.analytics.FirebaseProxy
import app.deeplink.DeepLinkRequest
import app.download.ClosePreview as ActionEvent
import app.download.SelectWallpaper
import app.editor2.Layer
import app.editor2.ReorderLayers
import shop.ShopAction
import app.editor2.ToggleLayerActiveState
import app.menu.Card3dCollectionClick
import app.menu.CardDynamicWallpaperClick
import app.menu.ColorCollectionClick
import app.menu.ParallaxCollectionCardClick
import app.menu.PreviewGroup
import app.menu.PreviewGroupClick
import app.menu.TopWallpaperClick
import app.menu.VideoCollectionCardClick
import paddings.action.SetPaddingsEnabledState
import paddings.action.SetPaddingsPercent
import app.wallpaper9.Wallpaper
import io.appmetrica.analytics.AppMetrica
import shop.FreeWay
import shop.FreeWayClick
import shop.ProductBuyClick
import shop.ShopProduct
import spin.reward.SpinWheelFinish
import spin.reward.SpinWheelClosed
import spin.reward.WheelReward
import violation.report.ChangeCopyright
import violation.report.ChangeElectronicSignature
import violation.report.ChangeEmail
import violation.report.ChangeOwner
import violation.report.ConfirmChange
import violation.report.ReportChange

// Wraps the incoming value into the event selected by kind and passes it to onEvent.
class ClickEventMapper(
    val onEvent: (Any?) -> Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The value is cast to the type the chosen kind expects; a value of another type, or null,
     * makes the cast throw before onEvent is called. For example, kind 11 with 40 sends
     * SetPaddingsPercent(40) and returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                onEvent(TopWallpaperClick(value as Wallpaper))
                Unit
            }
            1 -> {
                onEvent(Card3dCollectionClick(value as Wallpaper))
                Unit
            }
            2 -> {
                onEvent(PreviewGroupClick(value as PreviewGroup))
                Unit
            }
            // Kinds 2 and 3 send the same event. Likewise 18 and 20 both send SelectWallpaper, and
            // 19 and 21 both send the ClosePreview event imported as ActionEvent.
            3 -> {
                onEvent(PreviewGroupClick(value as PreviewGroup))
                Unit
            }
            4 -> {
                onEvent(ColorCollectionClick(value as PreviewGroup))
                Unit
            }
            5 -> {
                onEvent(VideoCollectionCardClick(value as Wallpaper))
                Unit
            }
            6 -> {
                onEvent(ParallaxCollectionCardClick(value as Wallpaper))
                Unit
            }
            7 -> {
                onEvent(SpinWheelFinish(value as WheelReward))
                Unit
            }
            8 -> {
                // Sends SpinWheelClosed (the free spin is refreshed) on each resume. The empty
                // onPauseOrDispose is needed because a resume effect block must end by returning
                // that result.
                val scope = value as LifecycleResumeEffectScope
                onEvent(SpinWheelClosed)
                scope.onPauseOrDispose { }
            }
            9 -> {
                val wallpaper = value as Wallpaper
                // Both analytics services get the same event name before the click event is sent,
                // so the reports are made even if handling the click throws.
                AppMetrica.reportEvent("Click_ButtonDynamic_Mainscreen")
                FirebaseProxy.getInstance().logEvent(null, "Click_ButtonDynamic_Mainscreen")
                onEvent(CardDynamicWallpaperClick(wallpaper))
                Unit
            }
            10 -> {
                onEvent(SetPaddingsEnabledState(value as Boolean))
                Unit
            }
            11 -> {
                onEvent(SetPaddingsPercent(value as Int))
                Unit
            }
            // Here onEvent acts as a factory: it gets the Context itself, and its result must be a
            // View or the cast throws.
            12 -> onEvent(value as Context) as View
            13 -> {
                onEvent(ProductBuyClick(value as ShopProduct))
                Unit
            }
            14 -> {
                onEvent(FreeWayClick(value as FreeWay))
                Unit
            }
            15 -> {
                onEvent(ToggleLayerActiveState(value as Layer))
                Unit
            }
            16 -> {
                // Only the List type is checked at runtime. Element types are erased, so a wrong
                // element type shows up later, where a Layer is read.
                onEvent(ReorderLayers(value as List<Layer>))
                Unit
            }
            17 -> {
                // Kinds 17, 19 and 21 send a fixed event and ignore the value.
                onEvent(ShopAction)
                Unit
            }
            18 -> {
                onEvent(SelectWallpaper(value as Wallpaper))
                Unit
            }
            19 -> {
                onEvent(ActionEvent)
                Unit
            }
            20 -> {
                onEvent(SelectWallpaper(value as Wallpaper))
                Unit
            }
            21 -> {
                onEvent(ActionEvent)
                Unit
            }
            22 -> {
                onEvent(ChangeEmail(value as String))
                Unit
            }
            23 -> {
                onEvent(ChangeOwner(value as String))
                Unit
            }
            24 -> {
                onEvent(ChangeCopyright(value as String))
                Unit
            }
            25 -> {
                onEvent(ReportChange(value as Boolean))
                Unit
            }
            26 -> {
                onEvent(ConfirmChange(value as Boolean))
                Unit
            }
            27 -> {
                onEvent(ChangeElectronicSignature(value as String))
                Unit
            }
            28 -> {
                // Unlike the other kinds, 28 passes the Boolean itself to onEvent without wrapping
                // it.
                onEvent(value as Boolean)
                Unit
            }
            else -> {
                // Catches every other kind, negative ones and 29 upward included. A wrong kind
                // therefore sends DeepLinkRequest, or throws if the value is not a Boolean.
                onEvent(DeepLinkRequest(value as Boolean))
                Unit
            }
        }
    }
}
