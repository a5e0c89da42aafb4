/*
 * Provides three lambdas over one onAction callback, chosen by kind. Kind 0 draws an ActionTile.
 * Kind 1 forwards a pointer position to onAction. Other kinds lay out a privacy-policy text and a
 * terms text inside a flow row. Both texts are formatted from string resources with a URL argument
 * and drawn in the theme text color at 13 sp. Each text gets a click handler that is remembered in
 * the composition and rebuilt only when onAction changes.
 */
package app.ui3

import alignment.TextAlignValue
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import geometry.Position
import input.PointerChange
import androidx.compose.foundation.layout.FlowRowScope
import links.LinkClickLambda
import res.StringResources
import richtext.RichText
import shape.CornerShapes
import app.theme4.AppColors
import theme.ThemeLocals
import styled.SpanStyleSpec as TextStyleSpec
import units.TextUnits
import kotlin.jvm.functions.Function3

/**
 * onAction goes to ActionTile as it is for kind 0, is called directly for kind 1, and is wrapped
 * in a LinkClickLambda for each link in the text layout.
 */
class PrivacyLinksContent(
    val onAction: (Any?) -> Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Kind 0 takes (unused, Composer, changed flags). Kind 1 takes (unused, PointerChange,
     * unused). Any other kind takes (FlowRowScope, Composer, changed flags).
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val composer = second as Composer
                // A changed-flags value that is not an Int makes this cast throw, so kind 0 must
                // get the composer's flags as its third argument.
                val changed = third as Int
                // The body only runs when bit 0 is set or a tracked parameter changed; otherwise the group is skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    WallpaperScreens.ActionTile(
                        0,
                        com.facebook.appevents.o_2.t(
                            androidx.compose.foundation.layout.a_2.d(
                                androidx.compose.foundation.layout.d_2.p(Modifier, 110),
                                0.5f
                            ),
                            CornerShapes.rounded(10)
                        ),
                        onAction, composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val newState = second as PointerChange
                // Only the packed position is passed on, wrapped in a new Position; all other data
                // of the pointer change is dropped, and onAction's return value is discarded.
                onAction.invoke(Position(newState.position.packedValue))
            }
            else -> {
                val flowScope = first as FlowRowScope
                val composer = second as Composer
                var dirty = third as Int
                // Bits 1 and 2 hold the flow scope's change state; when the caller left them
                // clear, the composer compares the scope and records 4 for changed or 2 for
                // unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(flowScope)) 4 else 2)
                }
                // Example: an unchanged scope (2) plus bit 4 gives 18, so the first argument is
                // false. A changed scope gives 4 | 16 = 20, and 20 & 0x13 = 16, so the argument is
                // true.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val privacyText = StringResources.format(
                        2131952414,
                        arrayOf<Any>("https://app.example/privacy-policy/"),
                        composer
                    )
                    // The theme colors are read twice per text: once for the color argument and
                    // once inside the style, so both take the same text color.
                    val colors = ThemeLocals.LocalColors
                    val privacyColor = (composer.consume(colors) as AppColors).textColor()
                    val privacySize = TextUnits.sp(13)
                    val privacyStyle = TextStyleSpec(
                        (composer.consume(colors) as AppColors).textColor(),
                        0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534
                    )
                    // align is only reachable inside FlowRowScope, which is why the scope cast
                    // above must succeed; it centers each text vertically within its row line.
                    val element = with(flowScope) { Modifier.align(Alignment.CenterVertically) }
                    val padding = 10f
                    val privacyModifier = androidx.compose.foundation.layout.a_2.m(element, padding, 0.0f, 2)
                    val privacyAlign = TextAlignValue(3)
                    val callback = onAction
                    val privacyChanged = composer.changed(callback)
                    // rememberedValue reads slots in call order, so the privacy handler and the
                    // terms handler must keep their current order and must both always run.
                    // Skipping or swapping one would hand a slot to the wrong lambda.
                    var onPrivacyClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (privacyChanged || onPrivacyClick === empty) {
                        // The second argument, 12 here and 13 for terms, is the only thing that
                        // differs between the two link handlers; both capture the same callback.
                        onPrivacyClick = LinkClickLambda(callback, 12)
                        composer.updateRememberedValue(onPrivacyClick)
                    }
                    RichText.Display(
                        privacyModifier, privacyText, privacyStyle, null, privacyColor, privacySize, 0L,
                        privacyAlign, 0L, 0, false, 0, null, null, null,
                        onPrivacyClick as (Any?) -> Any?, composer, 196608, 0, 522184
                    )
                    // The terms block repeats the privacy block step for step, with its own
                    // resource, URL and remembered handler.
                    val termsText = StringResources.format(
                        2131952518,
                        arrayOf<Any>("https://app.example/terms-conditions/"),
                        composer
                    )
                    val termsColor = (composer.consume(colors) as AppColors).textColor()
                    val termsSize = TextUnits.sp(13)
                    val termsStyle = TextStyleSpec(
                        (composer.consume(colors) as AppColors).textColor(),
                        0L, null, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65534
                    )
                    val termsModifier = androidx.compose.foundation.layout.a_2.m(
                        with(flowScope) { Modifier.align(Alignment.CenterVertically) },
                        padding,
                        0.0f,
                        2
                    )
                    val termsAlign = TextAlignValue(3)
                    // changed is called again instead of reusing privacyChanged because each call
                    // reads and updates its own slot, and the terms handler's cache relies on this
                    // second slot.
                    val termsChanged = composer.changed(callback)
                    var onTermsClick = composer.rememberedValue()
                    if (termsChanged || onTermsClick === empty) {
                        onTermsClick = LinkClickLambda(callback, 13)
                        composer.updateRememberedValue(onTermsClick)
                    }
                    RichText.Display(
                        termsModifier, termsText, termsStyle, null, termsColor, termsSize, 0L,
                        termsAlign, 0L, 0, false, 0, null, null, null,
                        onTermsClick as (Any?) -> Any?, composer, 196608, 0, 522184
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
