/*
 * LambdaHost puts five different bodies behind one four-argument function type, choosing by kind
 * and casting each argument to what that body expects. Kind 0 composes loading content for a grid
 * item, and kind 3 shows a progress indicator or a download icon depending on a loading flag. Any
 * other kind beyond 3 shows a text string. Kind 1 builds and returns a Session from its arguments,
 * and kind 2 draws a pager page with a shadowed, rounded modifier. Every branch except kind 1
 * returns Unit. Arguments of the wrong type throw ClassCastException at the casts.
 */
package app.wallpaper

import android.content.Context

import app.functions.ModifierCompanion

import com.hd.live.wallpaper.hd.parallax.R

import animation.AnimatedContentScope
import app.compose.Composer
import app.wallpaper.ui.applyShadow
import composeutils.ComposeUtils
import kotlin.coroutines.CoroutineContext
import helpers.ComposeHelpers
import lazygrid.LazyGridItemScope
import material.IconViews
import material.ProgressIndicators
import material.TextViews
import pager.PagerScope
import pages.PagerPage
import pageviews.PagerPageViews
import session.Session
import session.SessionSettings
import sessioninput.SessionInput
import shapes.RoundedShapes
import text.FontWeight
import textalign.TextAlign
import textstyle.PlatformStyle
import textstyle.TextStyle
import theme.ThemeLocals
import units.TextUnits
import app.wallpapers.nav.shouldExecute

// One of several four-argument bodies, selected by kind.
class LambdaHost(val kind: Int) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * p1..p4 carry positional values whose meaning depends on kind. In the composable kinds, p3 is
     * the Composer and p4 the changed flags.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                // Item shown while paged content loads.
                p1 as LazyGridItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // The body is skipped only when bit 7 is set and bit 0 is clear. For example,
                // changed = 128 skips, and changed = 0 or 129 composes.
                if (composer.shouldExecute(changed and 1, (changed and 0x81) != 128)) {
                    ComposeHelpers.loadingContent(null, null, null, composer, 0, 7)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1 is the only branch that composes nothing. It returns the new Session
                // instead of Unit.
                val context = p1 as CoroutineContext
                val androidContext = p2 as Context
                val settings = p3 as SessionSettings
                val input = p4 as SessionInput
                return Session(context, androidContext, settings, input)
            }
            2 -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                // page indexes PagerPage.pages directly, so an out-of-range page throws.
                val pagerPage = PagerPage.pages[page]
                val padded = androidx.compose.foundation.layout.a_2.m(ModifierCompanion.instance, 16f, 0.0f, 2)
                val radius = 10f
                // The same rounded shape of radius 10 is used for the shadow and for the outer
                // modifier call. This branch ends by falling through to the final return Unit.
                PagerPageViews.pagerPage(
                    pagerPage,
                    com.facebook.appevents.o_2.t(
                        padded.applyShadow(5f, RoundedShapes.roundedShape(radius), 28),
                        RoundedShapes.roundedShape(radius)
                    ),
                    composer, 0
                )
            }
            3 -> {
                p1 as AnimatedContentScope
                val loading = p2 as Boolean
                val composer = p3 as Composer
                p4 as Int
                // Separate replace groups keep the progress indicator and the download icon in
                // separate slots when the loading flag flips.
                if (loading) {
                    composer.startReplaceGroup(-1550403097)
                    ProgressIndicators.circularProgressIndicator(
                        null,
                        composer.consume(ThemeLocals.localColors).indicatorColor(),
                        0.0f, 0L, 0, 0.0f,
                        composer, 0, 61
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1550297077)
                    IconViews.icon(
                        ComposeUtils.painterResource(R.drawable.download, 0, composer),
                        null, androidx.compose.foundation.layout.d_2.l(ModifierCompanion.instance, 24f),
                        0L, composer, 432, 8
                    )
                    composer.endReplaceGroup()
                }
                return Unit
            }
            else -> {
                p1 as AnimatedContentScope
                // For the default kinds, p2 is the text that is displayed.
                val rewardCount = p2 as String
                val composer = p3 as Composer
                val changed = p4 as Int
                val textColor = composer.consume(ThemeLocals.localColors).textColor()
                val fontSize = TextUnits.sp(12)
                val fontWeight = FontWeight.emphasis
                val style = TextStyle(platformStyle = PlatformStyle())
                // The text fills full width, at 12 sp with the theme's text color, emphasis weight
                // and TextAlign(3). Its flags take (changed shr 3) and 0xe, so changes to the
                // string pass through.
                TextViews.text(
                    rewardCount, androidx.compose.foundation.layout.d_2.d(ModifierCompanion.instance, 1.0f),
                    textColor, fontSize, null, fontWeight, 0L,
                    TextAlign(3), 0L, 0, false, 0, 0, null, style, composer,
                    (changed shr 3) and 0xe or 0x186030, 0,
                    129960
                )
            }
        }
        // Kinds 2 and any kind above 3 reach this return.
        return Unit
    }

}
