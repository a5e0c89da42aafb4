/*
 * Composables for a wallpaper screen: a collection card, a preview tile that shows a shimmer until
 * its image loads, a horizontal row of previews, and an image button with a caption. ItemList
 * hands its wallpapers, callbacks, shimmer and title to ItemListContent, which builds the row's
 * items. The caller creates one shimmer state and passes it down, so every placeholder in a row
 * uses the same instance. Each composable takes its size and placement from the caller's modifier,
 * and a 10 dp value is used for both the corner radii and the spacing.
 */
@file:JvmName("WallpaperScreenKt")

package app.ui3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.draw.CacheDrawLambdas
import app.ui3.ContentDrawer
import app.singletons.SingletonLambdas
import app.theme4.LocalAppColors
import app.wallpaper5.ShimmerPlaceholder
import app.wallpaper9.Wallpaper
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.hd.live.wallpaper.hd.parallax.R
import com.valentinilk.shimmer.Shimmer as EffectState

/**
 * Held at top level so the lambda instance is created once; the integer is the key the runtime
 * uses for this group, and false marks the lambda as untracked.
 */
val composableLambda: ComposableLambda =
    composableLambdaInstance(-593892756, false, SingletonLambdas(3))

/**
 * Card with the collection icon and the collection name below it.
 */
@Composable
fun CollectionItem(
    collectionName: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The 10 dp value sets both the card's corner radius and the text's bottom padding.
    val padding = 10.dp
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(padding))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights 1, 0.5 and 0.3 share the column's free height in proportion (1.8 in total),
        // so 90 dp of free space gives 50, 25 and 15 dp. They only take effect when the modifier
        // gives the column a bounded height.
        Spacer(Modifier.weight(1.0f))
        Icon(
            painter = painterResource(R.drawable.collection_dynamic),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = collectionName,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = padding),
            color = LocalAppColors.current.text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Wallpaper preview; shows a shimmer until the image has loaded.
 */
@Composable
fun ResultContent(wallpaper: Wallpaper, onClick: (Wallpaper) -> Unit, modifier: Modifier, shimmer: EffectState) {
    // The painter is remembered for this preview model, and its state flow drives what the tile
    // shows.
    val painter = rememberAsyncImagePainter(wallpaper.preview)
    val state by painter.state.collectAsState()
    // The effect restarts whenever the state changes, and a new Error state starts the request
    // again through restart.
    LaunchedEffect(state) {
        if (state is AsyncImagePainter.State.Error) {
            painter.restart()
        }
    }
    Box(modifier) {
        // Only a successful load shows the image and makes it clickable. While the state is empty,
        // loading or failed, the shimmer is drawn and taps do nothing.
        if (state is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onClick(wallpaper) },
                contentScale = ContentScale.Crop
            )
        } else {
            ShimmerPlaceholder(shimmer = shimmer)
        }
    }
}

@Composable
fun ItemList(
    wallpapers: List<Wallpaper>,
    title: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier,
    shimmer: EffectState
) {
    // The scroll position is kept across recompositions.
    val rowState = rememberLazyListState()
    val padding = 10.dp
    // The 10 dp gap between items adds to the 10 dp content padding at both ends of the row.
    val horizontalArrangement = Arrangement.spacedBy(padding)
    LazyRow(
        modifier = modifier,
        state = rowState,
        contentPadding = PaddingValues(horizontal = padding),
        horizontalArrangement = horizontalArrangement,
        content = remember(wallpapers, onWallpaperClick, shimmer, title, onMoreClick) {
            ItemListContent(wallpapers, onWallpaperClick, shimmer, title, onMoreClick)
        }
    )
}

@Composable
fun LuckButton(
    onClick: () -> Unit,
    modifier: Modifier
) {
    val padding = 10.dp
    // Clipping to the rounded shape also clips the image and anything drawn by its cache callback.
    Box(
        modifier = modifier.clip(RoundedCornerShape(padding)),
        contentAlignment = Alignment.BottomCenter
    ) {
        Image(
            painter = painterResource(R.drawable.button_luck),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
                .clickable { onClick() }
                .drawWithCache(remember { CacheDrawLambdas(16) }),
            contentScale = ContentScale.FillWidth
        )

        // White bold 16 sp caption at the bottom center, 15 dp above the edge, limited to two
        // lines.
        Text(
            text = stringResource(2131952690),
            modifier = Modifier.align(Alignment.BottomCenter).padding(start = padding, end = padding, bottom = 15.dp),
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
