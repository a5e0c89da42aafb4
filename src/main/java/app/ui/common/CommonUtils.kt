package app.ui.common

import android.os.Build
import android.view.ViewConfiguration
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import app.wallpaper8.ScreenTarget
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/** Helpers shared by the app's screens, most called in compiled form from Java. */
object CommonUtils {
    private const val GRAVITY_EARTH = 9.80665f
    private const val INCHES_PER_METER = 39.37f
    private const val INFLEXION = 0.35f
    private val DECELERATION_RATE = (ln(0.78) / ln(0.9)).toFloat()
    private val scrollFriction = ViewConfiguration.getScrollFriction()

    /** How far a fling of [velocity] pixels a second travels before it stops. */
    private fun flingDistance(density: Density, velocity: Float): Double {
        val physicalCoefficient = GRAVITY_EARTH * INCHES_PER_METER * density.density * 160f * 0.84f
        val l = ln(INFLEXION * abs(velocity) / (scrollFriction * physicalCoefficient).toDouble())
        return scrollFriction * physicalCoefficient * exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l)
    }

    /** How far [edge] is pulled, as a fraction of its size. */
    private fun distanceOf(edge: EdgeEffect): Float =
        if (Build.VERSION.SDK_INT >= 31) edge.distance else 0f

    /**
     * A fling of [velocity] towards a pulled [edge] that would not travel past the pull is taken by
     * the edge, which then relaxes: returns the velocity consumed, [velocity] or 0.
     */
    @JvmStatic
    fun consumeVelocity(edge: EdgeEffect, velocity: Float, size: Float, density: Density): Float {
        val fling = flingDistance(density, velocity)
        val pulled = distanceOf(edge) * size
        return if (fling <= pulled) {
            absorb(edge, velocity.roundToInt())
            velocity
        } else {
            0f
        }
    }

    /** How far [edge] is pulled, as a fraction of its size (0 where edges don't stretch). */
    @JvmStatic
    fun distance(edge: EdgeEffect): Float = distanceOf(edge)

    /**
     * Pulls [edge] by [deltaDistance] (a fraction of its size) at [displacement] along it; returns
     * the part of the pull the edge took (on stretching edges), or [deltaDistance] for a glow.
     */
    @JvmStatic
    fun pullDistance(edge: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        if (Build.VERSION.SDK_INT >= 31) {
            return edge.onPullDistance(deltaDistance, displacement)
        }
        edge.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    /** Lets [edge] absorb a fling of [velocity]; an edge that doesn't stretch only when it is idle. */
    @JvmStatic
    fun absorb(edge: EdgeEffect, velocity: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            edge.onAbsorb(velocity)
        } else if (edge.isFinished) {
            edge.onAbsorb(velocity)
        }
    }

    /** One place to set a wallpaper ([target]) among the preview's options: its icon over its name, in white. */
    @Composable
    @JvmStatic
    fun OptionRow(modifier: Modifier, target: ScreenTarget) {
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(target.iconRes), contentDescription = null, tint = Color.White)
            Text(stringResource(target.labelRes), color = Color.White)
        }
    }
}
