/*
 * Bundles thirty small callbacks behind one function type. The selector fixed at construction
 * picks the branch, and each branch casts its single argument to the type it expects, then either
 * acts on it or builds a value from it. The branches cover drawing, semantics, scroll and JSON
 * setup, cross-fade transitions, hash codes, gradient overlays, a DELETE on fav_wallpapers, and
 * conversion between Offset and AnimationVector2D. No state is kept apart from the selector, so an
 * instance can be invoked any number of times in any order.
 */
package app.ui2

import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.sqlite.SQLiteConnection
import app.effects.DrawLambda
import app.feed.ContentItem
import app.session.SessionImpl
import textfield.EditingState
import app.util3.UtilItem
import app.wallpaper9.Wallpaper
import kotlinx.serialization.json.JsonBuilder

/**
 * Selector values 0 through 28 each pick their own branch; any other value, negatives included,
 * falls to the last branch, which expects an AnimationVector2D.
 */
class ActionLambda(val selector: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 before doing anything else, so an argument of the wrong type throws
     * ClassCastException with no side effect; branches that only cast return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.selector) {
            0 -> {
                (p1 as ContentDrawScope).drawContent()
                return Unit
            }
            1 -> {
                p1 as Placeable.PlacementScope
                return Unit
            }
            2 -> {
                p1 as Long
                return Unit
            }
            3 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Indeterminate exposes no range or current value, only that progress is ongoing.
                receiver.progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                return Unit
            }
            4 -> {
                val initial = p1 as Int
                // The Int is the starting scroll position in pixels, so 0 starts at the top.
                return ScrollState(initial)
            }
            5 -> {
                p1 as SessionImpl
                return Unit
            }
            6 -> {
                (p1 as EditingState).update(null)
                return Unit
            }
            7 -> {
                p1 as List<*>
                return Unit
            }
            8 -> {
                p1 as UtilItem
                return Unit
            }
            9 -> {
                // Returns true only for null; a non-null value of another type throws rather than
                // returning false.
                return (p1 as h2.c_2?) == null
            }
            10 -> {
                val builder = p1 as JsonBuilder
                // Decoding with this builder skips JSON keys that have no matching property
                // instead of failing.
                builder.ignoreUnknownKeys = true
                return Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                i3.y_2.c(receiver, "home_menu_list")
                return Unit
            }
            12 -> {
                p1 as FrameLayout
                return Unit
            }
            13 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Old and new content cross-fade at the same time, using default animation specs.
                return fadeIn() togetherWith fadeOut()
            }
            14 -> {
                val wallpaper = (p1 as Wallpaper)
                // Cases 14, 15, 17, 18 and 19 all return the wallpaper's hashCode boxed as an Int.
                return wallpaper.hashCode()
            }
            15 -> {
                val wallpaper = (p1 as Wallpaper)
                return wallpaper.hashCode()
            }
            16 -> {
                val cacheScope = (p1 as CacheDrawScope)
                // For a height of 300 the shade spans y 100 to 300, so the stops land at 100
                // (alpha 0.1), 200 (0.9) and 300 (0.9); with the default Clamp tile mode the area
                // above 100 keeps alpha 0.1.
                val height = cacheScope.size.height
                // Vertical shade starting at one third of the height
                val brush = Brush.verticalGradient(
                    0.0f to Color.Black.copy(alpha = 0.1f),
                    0.5f to Color.Black.copy(alpha = 0.9f),
                    1.0f to Color.Black.copy(alpha = 0.9f),
                    startY = height / 3.0f,
                    endY = height
                )
                // Because the brush is built in the cache block, it is recreated only when the
                // size or state read there changes, not on every frame.
                return cacheScope.onDrawWithContent(DrawLambda(brush, 0))
            }
            17 -> {
                val wallpaper = (p1 as Wallpaper)
                return wallpaper.hashCode()
            }
            18 -> {
                val wallpaper = (p1 as Wallpaper)
                return wallpaper.hashCode()
            }
            19 -> {
                val wallpaper = (p1 as Wallpaper)
                return wallpaper.hashCode()
            }
            20 -> {
                val cacheScope = (p1 as CacheDrawScope)
                // For a height of 400 the shade spans y 200 to 400: alpha 0.3 at 200, 0.9 from 300
                // down; above 200 it stays clamped at 0.3.
                val height = cacheScope.size.height
                // Vertical shade starting at half of the height
                val brush = Brush.verticalGradient(
                    0.0f to Color.Black.copy(alpha = 0.3f),
                    0.5f to Color.Black.copy(alpha = 0.9f),
                    1.0f to Color.Black.copy(alpha = 0.9f),
                    startY = height / 2.0f,
                    endY = height
                )
                return cacheScope.onDrawWithContent(DrawLambda(brush, 3))
            }
            21 -> {
                val item = p1 as ContentItem
                return item.hashCode()
            }
            22 -> {
                p1 as Offset
                f0.a0_2.a
                return Unit
            }
            23 -> {
                p1 as u2.u_2
                // Every argument that passes the cast yields true.
                return true
            }
            24 -> {
                p1 as Float
                return Unit
            }
            25 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            26 -> {
                p1 as AnimatedContentTransitionScope<*>
                return fadeIn() togetherWith fadeOut()
            }
            27 -> {
                val connection = p1 as SQLiteConnection
                // One step runs the whole DELETE, since the statement returns no rows.
                val statement = connection.prepare("DELETE FROM fav_wallpapers WHERE is_favourite = 0")
                try {
                    statement.step()
                } finally {
                    // The finally block closes the statement even when step throws, so it never
                    // stays open on the connection.
                    statement.close()
                }
                return Unit
            }
            28 -> {
                val offset = p1 as Offset
                // Offset.Unspecified holds NaN coordinates; in that case g1.r0_2.a is returned
                // instead of a vector of NaNs.
                return if (offset.isSpecified) {
                    AnimationVector2D(offset.x, offset.y)
                } else {
                    g1.r0_2.a
                }
            }
            else -> {
                val vector = p1 as AnimationVector2D
                // This is the reverse of case 28: AnimationVector2D(3f, 4f) becomes Offset(3f,
                // 4f).
                return Offset(vector.v1, vector.v2)
            }
        }
    }
}
