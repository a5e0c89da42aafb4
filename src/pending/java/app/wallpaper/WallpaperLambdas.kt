/*
 * Collects reusable lambdas for the wallpaper screens: span and key functions for laying out a
 * mixed feed in a lazy grid, composable slots for labels, icons, shimmer placeholders, the top bar
 * and window insets, and save functions for Saver-based state. Feed spans and keys branch on the
 * same two FeedItem subtypes and throw NoWhenBranchMatchedException for any other, so a new
 * subtype needs a branch in each. No lambda here holds shared state.
 */
package app.wallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import colorpicker.ColorPickerDialog
import com.hd.live.wallpaper.hd.parallax.R
import com.valentinilk.shimmer.shimmer
import feed.FeedItem
import feed.FullWidthFeedItem
import app.wallpaper9.Wallpaper
import feed.WallpaperFeedItem
import feed.WallpaperInfo
import label.SectionLabel
import mode.PreviewMode
import preview.ShowPreviewButtonContent
import preview.WallpaperPreviewDialog
import theme.LocalAppColors
import toolbar.TopBarTitle

/**
 * Every lambda is a val of a singleton, so callers always get the same instance and a composable
 * taking one as a slot sees an unchanged parameter across recompositions.
 */
object WallpaperLambdas {

    // Wallpapers take one cell, full-width entries span both columns
    val twoColumnFeedSpan: LazyGridItemSpanScope.(FeedItem) -> GridItemSpan = { item ->
        when (item) {
            is WallpaperFeedItem -> GridItemSpan(1)
            is FullWidthFeedItem -> GridItemSpan(2)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // Wallpapers take one cell, full-width entries span all three columns
    val threeColumnFeedSpan: LazyGridItemSpanScope.(FeedItem) -> GridItemSpan = { item ->
        when (item) {
            is WallpaperFeedItem -> GridItemSpan(1)
            is FullWidthFeedItem -> GridItemSpan(3)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Whatever this returns is what gets stored, so it must pass the registry's canBeSaved check,
     * and the matching restore side must rebuild the whole object from it alone.
     */
    val saveStateValue: SaverScope.(b0.a2_2) -> Any? = { value -> value.a.k() }

    /**
     * stringResource resolves the id during composition, so the text follows the current
     * configuration, such as locale.
     */
    val label2131951668: @Composable () -> Unit = {
        Text(stringResource(2131951668))
    }

    val sectionLabel2131952683: @Composable () -> Unit = {
        SectionLabel(stringResource(2131952683))
    }

    val sectionLabel2131952017: @Composable () -> Unit = {
        SectionLabel(stringResource(2131952017))
    }

    /**
     * Keys keep item state attached to the item when the feed changes. A wallpaper is keyed by its
     * id and a full-width entry by its own key, and the position argument is ignored. Lazy-grid
     * keys must be unique among loaded items.
     */
    val feedItemKey: (Int, FeedItem) -> Any = { _, item ->
        when (item) {
            is WallpaperFeedItem -> item.wallpaper.id
            is FullWidthFeedItem -> item.key
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Keys by position only, so if a wallpaper moves from index 2 to 5, state remembered at index
     * 2 stays with whatever now sits there.
     */
    val wallpaperIndexKey: (Int, Wallpaper) -> Any = { index, _ -> index }

    val label2131952691: @Composable () -> Unit = {
        Text(stringResource(2131952691))
    }

    // Shimmering placeholder: a square block followed by a block filling the rest of the row
    val shimmerRowPlaceholder: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .shimmer(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // fillMaxHeight then aspectRatio(1f) makes width equal height; in a 60dp-tall slot the
            // 6dp vertical padding leaves 48dp, so this block is 48 by 48dp.
            Box(
                Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.DarkGray.copy(alpha = 0.3f))
            )
            // weight(1f) takes the width left after the square and the 6dp gap; in a 360dp-wide
            // slot that is 360 - 24 - 48 - 6 = 282dp.
            Box(
                Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.DarkGray.copy(alpha = 0.3f))
            )
        }
    }

    // Shimmering placeholder: a header row above a block filling the remaining height
    val shimmerCardPlaceholder: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .shimmer(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(
                modifier = Modifier.height(45.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Box(
                    Modifier
                        .fillMaxHeight()
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.DarkGray.copy(alpha = 0.3f))
                )
                Box(
                    Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clip(RoundedCornerShape(6.dp))
                        .background(Color.DarkGray.copy(alpha = 0.3f))
                )
            }
            // Takes the height left below the fixed 45dp header and the 6dp gap; in a 200dp-tall
            // placeholder that is 149dp.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clip(RoundedCornerShape(6.dp))
                    .background(Color.DarkGray.copy(alpha = 0.3f))
            )
        }
    }

    val premiumCloseIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_premium_close), contentDescription = null)
    }

    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it;
     * every Icon in this object does the same.
     */
    val vectorIcon: @Composable () -> Unit = {
        Icon(com.facebook.appevents.g_2.q(), contentDescription = null)
    }

    /**
     * rememberSaveable keeps the flag across configuration changes such as rotation, so an opened
     * preview stays open.
     */
    val wallpaperPreviewSample: @Composable () -> Unit = {
        val showPreview = rememberSaveable { mutableStateOf(false) }
        Box {
            // Declared before the button inside the Box, so the button is drawn above it; it
            // receives the flag's current value on each recomposition.
            WallpaperPreviewDialog(
                showPreview.value,
                WallpaperInfo("1", "1", "file:///android_asset/pexels_photo_1366919.jpeg"),
                PreviewMode.Default,
                true,
                {},
                {}
            )
            oa.g_2.c(
                onClick = { showPreview.value = true },
                content = ShowPreviewButtonContent
            )
        }
    }

    val sectionLabel2131952483: @Composable () -> Unit = {
        SectionLabel(stringResource(2131952483))
    }

    /**
     * Only the navigation bar inset is reported, so content is kept clear of the system navigation
     * bar but not of the status bar.
     */
    val navigationBarInsets: @Composable () -> WindowInsets = {
        WindowInsets.navigationBars
    }

    /**
     * Starts from Color.Gray with all three callbacks empty, so nothing picked in the dialog is
     * kept.
     */
    val colorPickerSample: @Composable () -> Unit = {
        ColorPickerDialog(Color.Gray, {}, {}, {})
    }

    // Offset of an end-aligned item inside the given size
    val endAlignedOffset: (Int, LayoutDirection) -> Int = { size, _ ->
        Math.round((1 + 1.0f) * ((size - 0) / 2.0f))
    }

    val otherSectionLabel2131952483: @Composable () -> Unit = {
        SectionLabel(stringResource(2131952483))
    }

    // Full-screen layer that swallows clicks
    val fullScreenClickBlocker: @Composable () -> Unit = {
        Box(Modifier.fillMaxSize().clickable(onClick = {}))
    }

    val rotateIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.rotate), contentDescription = null)
    }

    val layersIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.layers), contentDescription = null)
    }

    val removeIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.Remove, contentDescription = null)
    }

    val otherVectorIcon: @Composable () -> Unit = {
        Icon(p1.b_2.t(), contentDescription = null)
    }

    /**
     * In a three-column grid a wallpaper fills one cell, a third of a row, while a full-width
     * entry fills the whole row, as in threeColumnFeedSpan.
     */
    val gridThreeColumnSpan: LazyGridItemSpanScope.(FeedItem) -> GridItemSpan = { item ->
        when (item) {
            is WallpaperFeedItem -> GridItemSpan(1)
            is FullWidthFeedItem -> GridItemSpan(3)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val contentWindowInsets: @Composable () -> WindowInsets = {
        WindowInsets.navigationBars
    }

    val sectionLabel2131951664: @Composable () -> Unit = {
        SectionLabel(stringResource(2131951664))
    }

    /**
     * LocalAppColors.current is read at composition time, so the background follows whichever app
     * colors the nearest provider above the call site supplies.
     */
    val topBar: @Composable () -> Unit = {
        m1.j_2.b(
            title = TopBarTitle,
            colors = m1.c7_2.b(LocalAppColors.current.topBarBackground)
        )
    }

    /**
     * Saves two values in a fixed order, value.a first and the l3.k_2() result second; the restore
     * side must read them back in that order.
     */
    val saveInputState: SaverScope.(l3.v_2) -> Any? = { value ->
        jp.a_2.P(arrayOf(value.a, l3.k_2()))
    }

    /**
     * Stores only value.a, so restoring must recreate the surrounding w3.e_2 instance from it.
     */
    val saveWrappedValue: SaverScope.(w3.e_2) -> Any? = { value -> value.a }
}
