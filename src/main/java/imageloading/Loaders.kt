package imageloading

import androidx.compose.runtime.ProvidableCompositionLocal
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

/** The moving highlight the cards' placeholders share while their pictures load (the shimmer library's Shimmer). */
typealias WallpaperLoader = com.valentinilk.shimmer.Shimmer

/** The shimmer theme a screen's placeholders are drawn with. */
object LoaderLocals {
    @JvmField
    val localLoader: ProvidableCompositionLocal<ShimmerTheme> = LocalShimmerTheme

    @JvmField
    val defaultSource: ShimmerTheme = defaultShimmerTheme
}

/** Shimmer themes. */
object LoaderFactory {
    /** The theme [source], as provided to a screen. */
    @JvmStatic
    fun create(source: ShimmerTheme): ShimmerTheme = source
}
