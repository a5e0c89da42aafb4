package o1

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme

/**
 * Material3's baseline dark colour roles (its dark colour tokens) as packed colours, for compiled
 * code that builds a dark scheme and keeps these roles at their defaults. Each value is the role's
 * default in the library's darkColorScheme().
 */
object g_2 {
    private val dark: ColorScheme = darkColorScheme()

    @JvmField val a: Long = dark.error.value.toLong()
    @JvmField val b: Long = dark.errorContainer.value.toLong()
    @JvmField val c: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val d: Long = dark.inversePrimary.value.toLong()
    @JvmField val e: Long = dark.inverseSurface.value.toLong()
    @JvmField val f: Long = dark.onBackground.value.toLong()
    @JvmField val g: Long = dark.onError.value.toLong()
    @JvmField val h: Long = dark.onErrorContainer.value.toLong()
    @JvmField val i: Long = dark.onPrimaryContainer.value.toLong()
    @JvmField val j: Long = dark.onPrimaryFixed.value.toLong()
    @JvmField val k: Long = dark.onPrimaryFixedVariant.value.toLong()
    @JvmField val l: Long = dark.onSecondary.value.toLong()
    @JvmField val m: Long = dark.onSecondaryContainer.value.toLong()
    @JvmField val n: Long = dark.onSecondaryFixed.value.toLong()
    @JvmField val o: Long = dark.onSecondaryFixedVariant.value.toLong()
    @JvmField val p: Long = dark.onSurface.value.toLong()
    @JvmField val q: Long = dark.onSurfaceVariant.value.toLong()
    @JvmField val r: Long = dark.onTertiary.value.toLong()
    @JvmField val s: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val t: Long = dark.onTertiaryFixed.value.toLong()
    @JvmField val u: Long = dark.onTertiaryFixedVariant.value.toLong()
    @JvmField val v: Long = dark.outline.value.toLong()
    @JvmField val w: Long = dark.outlineVariant.value.toLong()
    @JvmField val x: Long = dark.primaryContainer.value.toLong()
    @JvmField val y: Long = dark.primaryFixed.value.toLong()
    @JvmField val z: Long = dark.primaryFixedDim.value.toLong()
    @JvmField val A: Long = dark.scrim.value.toLong()
    @JvmField val B: Long = dark.secondaryContainer.value.toLong()
    @JvmField val C: Long = dark.secondaryFixed.value.toLong()
    @JvmField val D: Long = dark.secondaryFixedDim.value.toLong()
    @JvmField val E: Long = dark.surfaceBright.value.toLong()
    @JvmField val F: Long = dark.surfaceContainerHigh.value.toLong()
    @JvmField val G: Long = dark.surfaceContainerHighest.value.toLong()
    @JvmField val H: Long = dark.surfaceContainerLow.value.toLong()
    @JvmField val I: Long = dark.surfaceContainerLowest.value.toLong()
    @JvmField val J: Long = dark.surfaceDim.value.toLong()
    @JvmField val K: Long = dark.surfaceContainer.value.toLong()
    @JvmField val L: Long = dark.surfaceVariant.value.toLong()
    @JvmField val M: Long = dark.tertiary.value.toLong()
    @JvmField val N: Long = dark.tertiaryContainer.value.toLong()
    @JvmField val O: Long = dark.tertiaryFixed.value.toLong()
    @JvmField val P: Long = dark.tertiaryFixedDim.value.toLong()
}
