/*
 * Draws the home screen's wallpaper cards and the horizontal rows that hold them: plain icon
 * cards, Coil-loaded thumbnails, group cards that shift with scrolling, and the user gallery
 * section. Every image card remembers an AsyncImagePainter for a URL and collects its state. It
 * shows the Image only in the Success state and a ShimmerBox otherwise, and some cards restart the
 * request on Error. Row composables build LazyRows of those cards followed by one trailing icon
 * card that calls onSeeAllClick. UserGallerySection picks between the filled gallery and the empty
 * prompt. WallpaperGroupRow shows a single placeholder while loading and calls onEndReached when
 * its trailing item is composed.
 */
package app.ui3

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.builtin.BuiltInWallpaper
import app.dialog.InfoDialog
import app.home.CollectionItem
import app.home.UserGallery
import app.home.WallpaperGroup
import app.modifier.thenIf
import app.parallax.ParallaxAlignment
import app.shimmer.ShimmerBox
import app.theme4.LocalAppColors
import app.util.rememberDefaultShimmer
import app.wallpaper9.CardSize
import app.wallpaper9.Wallpaper
import app.wallpaper9.WallpaperType
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import com.hd.live.wallpaper.hd.parallax.R
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import java.util.Locale

/**
 * Icon-and-label card that calls onWallpaperClick with null. The picker card, the gallery header
 * action and the empty-gallery paths all send null for a gallery-level action rather than for a
 * particular wallpaper.
 */
@Composable
fun GalleryPickerCard(onWallpaperClick: (Wallpaper?) -> Unit, modifier: Modifier) {
    // The caller's modifier comes first, so the size it sets bounds the rounded background and the
    // click area that follow.
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable { onWallpaperClick(null) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The three spacers split the height left over after the icon and text by weights 1 : 0.5
        // : 0.3. With 180dp free they get 100dp, 50dp and 30dp, which puts the icon below the
        // middle.
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_gallery),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = stringResource(2131951659),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Same layout as GalleryPickerCard, but it takes a caller-supplied label and a no-argument
 * onClick. FluidWallpaperRow uses it as its trailing item.
 */
@Composable
fun FluidCollectionCard(text: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.fluid_collection),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Same layout with the parallax drawable. It is the trailing item of ParallaxWallpaperRow.
 */
@Composable
fun ParallaxCollectionCard(text: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.parallax_collection),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Same layout with the 3D drawable. It is the trailing item of Real3dWallpaperRow.
 */
@Composable
fun Real3dCollectionCard(text: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.real_3d_collection),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Same layout with the video drawable. It is the trailing item of VideoWallpaperRow, which sizes
 * it with explicit Dp values.
 */
@Composable
fun VideoCollectionCard(text: String, onClick: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.video_collection),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(0.5f))
        Text(
            text = text,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.weight(0.3f))
    }
}

/**
 * Prompt card shown for an empty user gallery. When it is reached through UserGallerySection the
 * gallery list is empty, so a tap always opens the permission dialog first, and only the dialog's
 * confirm button goes on to call onWallpaperClick(null).
 */
@Composable
fun EmptyUserGallerySection(
    gallery: UserGallery,
    onWallpaperClick: (Wallpaper?) -> Unit,
    modifier: Modifier,
) {
    // The accent is read here because the drawWithContent lambda below is not composable and
    // cannot read LocalAppColors.current itself.
    val accent = LocalAppColors.current.accent
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, which
    // remember alone would not do.
    var showPermissionDialog by rememberSaveable { mutableStateOf(false) }
    if (showPermissionDialog) {
        // Confirm closes the dialog and then calls onWallpaperClick(null). Dismiss only closes it,
        // so the callback never runs on dismissal.
        InfoDialog(
            iconRes = R.drawable.permission_required,
            title = stringResource(2131952023),
            message = stringResource(2131951687),
            confirmText = stringResource(2131951688),
            onConfirm = {
                showPermissionDialog = false
                onWallpaperClick(null)
            },
            onDismiss = { showPermissionDialog = false },
        )
    }
    Column(modifier) {
        SectionHeader(Modifier.padding(horizontal = 16.dp), stringResource(2131951884))
        // Order matters here: padding sits outside the 220dp-high area, and the clip comes before
        // the background, click and drawing, so the ripple and the circle stay inside the rounded
        // corners.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(LocalAppColors.current.cardBackground)
                .clickable {
                    if (gallery.wallpapers.isEmpty()) {
                        showPermissionDialog = true
                    } else {
                        onWallpaperClick(null)
                    }
                }
                .drawWithContent {
                    // The circle is centred on the right edge at mid-height, with a radius of half
                    // the height. For a 220dp box that leaves a half-disc 110dp wide against the
                    // right edge once the clip is applied. drawContent runs afterwards, so the
                    // text and image paint over it.
                    drawCircle(
                        color = accent,
                        radius = size.height / 2,
                        center = Offset(size.width, size.height / 2),
                    )
                    drawContent()
                },
        ) {
            // The spacer and the text each take weight 1, so the text starts halfway down the box
            // and may use the lower half. Its 171dp width plus 16dp start padding keeps it to the
            // left of the image.
            Column(Modifier.padding(start = 16.dp)) {
                Spacer(Modifier.weight(1f))
                Text(
                    text = stringResource(2131952453),
                    modifier = Modifier.width(171.dp).weight(1f),
                    color = LocalAppColors.current.cardText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Left,
                    lineHeight = 23.36.sp,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(
                        lineBreak = LineBreak(
                            LineBreak.Strategy.Balanced,
                            LineBreak.Strictness.Strict,
                            LineBreak.WordBreak.Phrase,
                        ),
                    ),
                )
            }
            // Declared after the text column, so it is drawn on top. FillHeight scales it to the
            // box height and CenterEnd pins it to the right edge, over the half-disc.
            Image(
                painter = painterResource(R.drawable.user_gallery),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/**
 * 40dp circular cover image for a group. The click handler sits on the Image, so the avatar can
 * only be tapped once the cover has loaded; the shimmer is not clickable.
 */
@Composable
fun GroupAvatar(
    group: WallpaperGroup,
    onGroupClick: (WallpaperGroup) -> Unit,
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(group.coverUrl)
    // The painter exposes its state as a flow; collecting it recomposes this card on each
    // transition between Empty, Loading, Success and Error.
    val painterState by painter.state.collectAsState()
    // A failed load is restarted once per cover URL.
    val retried = remember(group.coverUrl) { mutableStateOf(false) }
    // The effect relaunches on every state change. A second Error, with the flag already set, does
    // nothing, and the shimmer stays.
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error && !retried.value) {
            retried.value = true
            painter.restart()
        }
    }
    Box(modifier = modifier.size(40.dp).clip(CircleShape)) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .border(1.dp, LocalAppColors.current.outline.copy(alpha = 0.15f), CircleShape)
                    .clickable { onGroupClick(group) },
                contentScale = ContentScale.Crop,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Placeholder with the same 40dp size as GroupAvatar and a circular shape, so swapping one for the
 * other does not move the layout.
 */
@Composable
fun GroupAvatarPlaceholder(modifier: Modifier = Modifier, shimmer: Shimmer) {
    ShimmerBox(modifier = modifier.size(40.dp), shimmer = shimmer, shape = CircleShape)
}

/**
 * Lays out one page of the user gallery. Only indices 0 to 2 are read, so any wallpapers past the
 * third are not shown.
 */
@Composable
fun WallpaperGridRow(
    wallpapers: List<Wallpaper>,
    onWallpaperClick: (Wallpaper?) -> Unit,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    Row(modifier = modifier.fillMaxWidth(), horizontalArrangement = horizontalArrangement) {
        // Always three cells; missing wallpapers leave an empty cell of the same size.
        for (index in 0 until 3) {
            // getOrNull gives null past the end instead of throwing, so a list of one or two still
            // builds three cells.
            val wallpaper = wallpapers.getOrNull(index)
            if (wallpaper != null) {
                // Each cell takes an equal share of the width, and aspectRatio 0.5 makes it twice
                // as tall as it is wide. A 320dp row with 10dp spacing gives cells (320 - 20) / 3
                // = 100dp wide and 200dp tall.
                GalleryWallpaperCell(
                    wallpaper,
                    onWallpaperClick,
                    Modifier.weight(1f).aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                    shimmer,
                )
            } else {
                Box(Modifier.weight(1f).aspectRatio(0.5f))
            }
        }
    }
}

/**
 * Thumbnail cell with a type badge. There is no restart on Error here, so a failed load keeps
 * showing the shimmer.
 */
@Composable
fun GalleryWallpaperCell(
    wallpaper: Wallpaper,
    onWallpaperClick: (Wallpaper?) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(wallpaper.thumbnailUrl)
    val painterState by painter.state.collectAsState()
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onWallpaperClick(wallpaper) },
                contentScale = ContentScale.Crop,
            )
            // Because this when is used as an expression, adding a WallpaperType will not compile
            // until it is mapped here. FLUID and DYNAMIC get no badge.
            val typeIcon: Int? = when (wallpaper.type) {
                WallpaperType.SIMPLE -> R.drawable.wallpaper_type_hd
                WallpaperType.LIVE -> R.drawable.wallpaper_type_live
                WallpaperType.LAYOUTS -> R.drawable.wallpaper_type_parallax
                WallpaperType.UNITY -> R.drawable.wallpaper_type_3d
                WallpaperType.FLUID, WallpaperType.DYNAMIC -> null
            }
            // The padded Box fills the cell and uses its default TopStart alignment, which puts
            // the badge 3dp in from the top-left corner. Color.Unspecified keeps the drawable's
            // own colours instead of tinting them.
            if (typeIcon != null) {
                Box(Modifier.fillMaxSize().padding(3.dp)) {
                    Icon(
                        painter = painterResource(typeIcon),
                        contentDescription = null,
                        tint = Color.Unspecified,
                    )
                }
            }
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Same loading pattern as GalleryWallpaperCell, without the badge and with a non-null callback. A
 * failed load is not retried.
 */
@Composable
fun WallpaperCard(
    wallpaper: Wallpaper,
    onWallpaperClick: (Wallpaper) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(wallpaper.thumbnailUrl)
    val painterState by painter.state.collectAsState()
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onWallpaperClick(wallpaper) },
                contentScale = ContentScale.Crop,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Looks up the thumbnail through the BuiltInWallpaper enum instead of wallpaper.thumbnailUrl.
 */
@Composable
fun BuiltInWallpaperCard(
    wallpaper: Wallpaper,
    onWallpaperClick: (Wallpaper) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    // Enum valueOf needs wallpaper.key to equal an entry name exactly, including case; any other
    // key throws IllegalArgumentException during composition.
    val painter = rememberAsyncImagePainter(BuiltInWallpaper.valueOf(wallpaper.key).thumbnailUrl)
    val painterState by painter.state.collectAsState()
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onWallpaperClick(wallpaper) },
                contentScale = ContentScale.Crop,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Row of fluid wallpapers followed by a see-all card.
 */
@Composable
fun FluidWallpaperRow(
    wallpapers: List<Wallpaper>,
    seeAllText: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    // Each item uses fillParentMaxHeight with aspectRatio 0.5, so card width follows the row
    // height the caller sets: a 240dp-tall row gives 120dp-wide cards.
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Items have no key, so they are tracked by position in the list.
        items(wallpapers) { wallpaper ->
            WallpaperCard(
                wallpaper,
                onWallpaperClick,
                Modifier.fillParentMaxHeight().aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                shimmer,
            )
        }
        // The see-all card is always appended, even when wallpapers is empty.
        item {
            FluidCollectionCard(seeAllText, onSeeAllClick, Modifier.fillParentMaxHeight().aspectRatio(0.5f))
        }
    }
}

/**
 * Same layout as FluidWallpaperRow, but its thumbnails are WallpaperThumbnail cells, which restart
 * on every Error.
 */
@Composable
fun Real3dWallpaperRow(
    wallpapers: List<Wallpaper>,
    seeAllText: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(wallpapers) { wallpaper ->
            WallpaperThumbnail(
                wallpaper,
                onWallpaperClick,
                Modifier.fillParentMaxHeight().aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                shimmer,
            )
        }
        item {
            Real3dCollectionCard(seeAllText, onSeeAllClick, Modifier.fillParentMaxHeight().aspectRatio(0.5f))
        }
    }
}

/**
 * Image card with a title laid over a gradient. Only the loaded image is clickable; during the
 * shimmer, taps do nothing.
 */
@Composable
fun CollectionImageCard(
    imageUrl: String,
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(imageUrl)
    val painterState by painter.state.collectAsState()
    // Every transition into Error restarts the request. Unlike GroupAvatar and WallpaperGroupCard,
    // no flag limits how many times this happens.
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error) painter.restart()
    }
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onClick)
                    .semantics { role = Role.Image }
                    .drawWithContent {
                        // The content is drawn first so the gradient lies over the image. The
                        // gradient spans the full height, running from transparent at the top to
                        // black at the bottom.
                        drawContent()
                        // Darkens the bottom so the title stays readable.
                        drawRect(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
                    },
                contentScale = ContentScale.Crop,
            )
            // This Text is a sibling placed after the Image, so it is drawn above both the image
            // and its gradient.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Rounded shimmer block sized from cardSize.size, taken as width then height in dp: a pair of 120
 * and 200 gives a 120dp by 200dp box.
 */
@Composable
fun ShimmerCardPlaceholder(cardSize: CardSize, modifier: Modifier = Modifier, shimmer: Shimmer?) {
    val size = cardSize.size
    // The clip comes before shimmer and background, so both stay inside the rounded corners. A
    // null shimmer falls back to rememberDefaultShimmer().
    Box(
        modifier
            .size(size.first.dp, size.second.dp)
            .clip(RoundedCornerShape(10.dp))
            .shimmer(shimmer ?: rememberDefaultShimmer())
            .background(LocalAppColors.current.placeholder, RoundedCornerShape(10.dp)),
    )
}

/**
 * Icon card whose size and label resource come from the CollectionItem. The icon is a square half
 * the card's width, and the two weight-1 spacers centre it in the height left above the text.
 */
@Composable
fun CollectionEntryCard(item: CollectionItem, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .size(item.width, item.height)
            .clip(RoundedCornerShape(10.dp))
            .background(LocalAppColors.current.cardBackground, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.weight(1f))
        Icon(
            painter = painterResource(R.drawable.ic_gallery),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.5f).aspectRatio(1f),
            tint = LocalAppColors.current.iconTint,
        )
        Spacer(Modifier.weight(1f))
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 10.dp),
            color = LocalAppColors.current.cardText,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Unlike the other rows, this one sizes items with explicit itemWidth and itemHeight, so the
 * LazyRow's own height does not set the card size.
 */
@Composable
fun VideoWallpaperRow(
    itemWidth: Dp,
    itemHeight: Dp,
    wallpapers: List<Wallpaper>,
    seeAllText: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The per-item lambda binds the wallpaper, because ClickableWallpaperThumbnail takes a
        // no-argument callback.
        items(wallpapers) { wallpaper ->
            ClickableWallpaperThumbnail(
                wallpaper,
                { onWallpaperClick(wallpaper) },
                Modifier.size(itemWidth, itemHeight).clip(RoundedCornerShape(10.dp)),
                shimmer,
            )
        }
        item {
            VideoCollectionCard(seeAllText, onSeeAllClick, Modifier.size(itemWidth, itemHeight))
        }
    }
}

/**
 * Group cover card. Its size comes from group.width and group.height, and listState drives the
 * horizontal shift of the image.
 */
@Composable
fun WallpaperGroupCard(
    listState: LazyListState,
    group: WallpaperGroup,
    onGroupClick: (WallpaperGroup) -> Unit,
    modifier: Modifier = Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(group.coverUrl)
    val painterState by painter.state.collectAsState()
    // A failed load is restarted once per cover URL; the shimmer stays up until a load succeeds.
    val retried = remember(group.coverUrl) { mutableStateOf(false) }
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error && !retried.value) {
            retried.value = true
            painter.restart()
        }
    }
    // The caller's modifier is chained after size, clip and click, so it cannot enlarge the card.
    // The clickable is on the Box, so the card responds to taps while it still shows the shimmer.
    Box(
        modifier = Modifier
            .size(group.width, group.height)
            .clip(RoundedCornerShape(10.dp))
            .clickable { onGroupClick(group) }
            .then(modifier),
    ) {
        if (painterState is AsyncImagePainter.State.Success) {
            // Shifts the image horizontally while the row scrolls.
            val density = LocalDensity.current
            // Rebuilt only when density changes; listState and group are the values captured when
            // the alignment was created.
            val parallaxAlignment = remember(density) {
                // The lambda reads the scroll offset each time it runs, not once when it is
                // remembered. It divides the first visible item's pixel offset by this card's
                // width in pixels, so an offset of 75px with a width of 150px gives 0.5. The offset
                // belongs to whichever item is first visible and drops back toward 0 when the next
                // item takes that place.
                ParallaxAlignment { listState.firstVisibleItemScrollOffset / with(density) { group.width.toPx() } }
            }
            // FillHeight scales the image to the card height, so a wide image overflows
            // horizontally and parallaxAlignment chooses which part shows. clipToBounds is skipped
            // only when group.name is exactly "Favorites", compared with case.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().thenIf(group.name != "Favorites") { clipToBounds() },
                alignment = parallaxAlignment,
                contentScale = ContentScale.FillHeight,
            )
            val configuration = LocalConfiguration.current
            // Recomputed when the configuration or group changes, so a locale change picks a new
            // translation. Locale.ROOT keeps the uppercasing independent of locale rules such as
            // the Turkish dotted i.
            val title = remember(configuration, group) {
                group.title.localize(Locale.getDefault()).uppercase(Locale.ROOT)
            }
            // lineHeight equals fontSize, so the two allowed lines take about 24sp, with the rest
            // ellipsised.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 12.dp, end = 12.dp, bottom = 10.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Thumbnail that restarts its request on each Error and is clickable only once the image has
 * loaded.
 */
@Composable
fun WallpaperThumbnail(
    wallpaper: Wallpaper,
    onWallpaperClick: (Wallpaper) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(wallpaper.thumbnailUrl)
    val painterState by painter.state.collectAsState()
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error) painter.restart()
    }
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable { onWallpaperClick(wallpaper) },
                contentScale = ContentScale.Crop,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}

/**
 * Row of built-in wallpapers. Every wallpaper.key must name a BuiltInWallpaper entry, or
 * BuiltInWallpaperCard throws.
 */
@Composable
fun ParallaxWallpaperRow(
    wallpapers: List<Wallpaper>,
    seeAllText: String,
    onWallpaperClick: (Wallpaper) -> Unit,
    onSeeAllClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        contentPadding = PaddingValues(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(wallpapers) { wallpaper ->
            BuiltInWallpaperCard(
                wallpaper,
                onWallpaperClick,
                Modifier.fillParentMaxHeight().aspectRatio(0.5f).clip(RoundedCornerShape(10.dp)),
                shimmer,
            )
        }
        item {
            ParallaxCollectionCard(seeAllText, onSeeAllClick, Modifier.fillParentMaxHeight().aspectRatio(0.5f))
        }
    }
}

/**
 * An empty list shows the prompt with its permission dialog; anything else shows the picker card
 * and grid pages.
 */
@Composable
fun UserGallerySection(
    gallery: UserGallery,
    onWallpaperClick: (Wallpaper?) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    if (gallery.wallpapers.isNotEmpty()) {
        UserGalleryContent(gallery, onWallpaperClick, modifier, shimmer)
    } else {
        EmptyUserGallerySection(gallery, onWallpaperClick, modifier)
    }
}

/**
 * Row of group cards whose height is the second value of cardSize.size. The one listState is
 * shared with every WallpaperGroupCard so they can read the scroll offset.
 */
@Composable
fun WallpaperGroupRow(
    items: List<WallpaperGroup>,
    cardSize: CardSize,
    isLoading: Boolean,
    onGroupClick: (WallpaperGroup) -> Unit,
    onEndReached: () -> Unit,
    shimmer: Shimmer,
) {
    val listState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth().height(cardSize.size.second.dp),
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = !isLoading,
    ) {
        // While loading, the row holds a single placeholder and user scrolling is disabled.
        if (isLoading) {
            item { ShimmerCardPlaceholder(cardSize, shimmer = shimmer) }
        } else {
            items(items) { group ->
                WallpaperGroupCard(listState, group, onGroupClick, shimmer = shimmer)
            }
            // The trailing item is empty, and its LaunchedEffect runs when LazyRow composes it.
            // That happens at once if all groups fit on screen, and again each time the item
            // re-enters composition or loading ends, so onEndReached can be called more than once.
            item { LaunchedEffect(Unit) { onEndReached() } }
        }
    }
}

/**
 * Title row with an optional pill button. The weight-1 title takes the free width and pushes the
 * button to the end; without actionText no button is drawn and onAction is unused.
 */
@Composable
fun SectionHeader(
    modifier: Modifier,
    text: String,
    actionText: String? = null,
    onAction: () -> Unit = {},
) {
    Row(
        modifier = modifier.padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
        )
        if (actionText != null) {
            Button(
                onClick = onAction,
                shape = CircleShape,
                contentPadding = PaddingValues(16.dp, 3.dp, 16.dp, 3.dp),
            ) {
                Text(actionText)
            }
        }
    }
}

@Composable
fun UserGalleryContent(
    gallery: UserGallery,
    onWallpaperClick: (Wallpaper?) -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    // The header action calls onWallpaperClick(null), the same action as the picker card at the
    // start of the row.
    Column(modifier) {
        SectionHeader(
            Modifier.padding(horizontal = 16.dp),
            stringResource(2131951884),
            stringResource(2131951659),
            { onWallpaperClick(null) },
        )
        LazyRow(
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            item {
                GalleryPickerCard(onWallpaperClick, Modifier.fillParentMaxHeight().aspectRatio(0.5f))
            }
            // Wallpapers are split into pages of three, each as wide as the row. Seven wallpapers
            // give pages of 3, 3 and 1, and the last page keeps two empty cells.
            items(gallery.wallpapers.chunked(3)) { rowWallpapers ->
                WallpaperGridRow(
                    rowWallpapers,
                    onWallpaperClick,
                    Arrangement.spacedBy(10.dp),
                    Modifier.fillParentMaxWidth(),
                    shimmer,
                )
            }
        }
    }
}

/**
 * Thumbnail that takes a no-argument onClick, so the caller decides what the tap passes on. It
 * restarts the request on every Error and is clickable only after a successful load.
 */
@Composable
fun ClickableWallpaperThumbnail(
    wallpaper: Wallpaper,
    onClick: () -> Unit,
    modifier: Modifier,
    shimmer: Shimmer,
) {
    val painter = rememberAsyncImagePainter(wallpaper.thumbnailUrl)
    val painterState by painter.state.collectAsState()
    LaunchedEffect(painterState) {
        if (painterState is AsyncImagePainter.State.Error) painter.restart()
    }
    Box(modifier) {
        if (painterState is AsyncImagePainter.State.Success) {
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize().clickable(onClick = onClick),
                contentScale = ContentScale.Crop,
            )
        } else {
            ShimmerBox(shimmer = shimmer)
        }
    }
}
