/*
 * Builds the shop paywall UI in Jetpack Compose from ShopUiState and ShopProduct values it is
 * handed, and reports taps only through callbacks or ShopUiEvent. PagerSection owns one pager
 * state. It derives the wrapped current and target pages from it, restarts an auto-advance loop
 * whenever dragging stops, and feeds the page and scroll fraction to PageIndicator. FreeWaySection
 * and ProductList lay out PlanCard and ProductCard items through VerticalGrid and turn each tap
 * into a callback carrying the tapped PlanKind or ShopProduct. ProductCard stacks ProductBadge,
 * which shows tier art, a gem count and a countdown, above ProductDetails, which shows the prices
 * and the buy button. GradientText keeps its measured layout size in state so that its draw pass
 * can stroke a line across the text.
 */
package app.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.lerp
import app.grid.VerticalGrid
import app.shop.ItemKind
import app.shop.PlanKind
import app.shop.ProductTier
import shop.ShopProduct
import app.shop.ShopUiEvent
import shop.ShopUiState
import app.theme.LocalAppColors
import com.hd.live.wallpaper.hd.parallax.R
import com.valentinilk.shimmer.shimmer
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration
import kotlinx.coroutines.delay

/**
 * Draws one carousel card: the kind's image is pinned top-right at full card height, and the
 * kind's title sits bottom-left; emphasized kinds get larger, bolder type.
 */
@Composable
fun ItemCard(kind: ItemKind, modifier: Modifier) {
    val shape = RoundedCornerShape(10.dp)
    val colors = LocalAppColors.current
    // Shadow comes before clip so the shadow is drawn outside the rounded shape while everything
    // after it is cut to that shape. The card colour is painted first and the accent gradient on
    // top of it, fading from transparent at the top to 15 % accent at the bottom.
    Box(
        modifier = modifier
            .shadow(5.dp, shape)
            .clip(shape)
            .background(colors.cardBackground, RectangleShape)
            .background(Brush.verticalGradient(listOf(Color.Transparent, colors.accent.copy(alpha = 0.15f)))),
    ) {
        Image(
            painter = painterResource(kind.image),
            contentDescription = stringResource(kind.title),
            modifier = Modifier.align(Alignment.TopEnd).fillMaxHeight(),
            contentScale = ContentScale.FillHeight
        )
        // Limiting the title to 70 % of the width keeps it clear of most of the image on the
        // right; turning off font padding makes the 24 dp bottom inset match the visible glyphs.
        Text(
            text = stringResource(kind.title),
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth(0.7f)
                .padding(horizontal = 20.dp, vertical = 24.dp),
            color = colors.textPrimary,
            fontSize = if (kind.emphasized) 16.sp else 14.sp,
            fontWeight = if (kind.emphasized) FontWeight.W600 else FontWeight.W400,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/**
 * Draws one dot per page. Only the dots for currentPage and selectedPage get a computed alpha;
 * every other dot stays at the 0.1 floor. fraction is the pager's offset from currentPage, so the
 * highlight follows the swipe.
 */
@Composable
fun PageIndicator(pageCount: Int, currentPage: Int, selectedPage: Int, fraction: Float, modifier: Modifier) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (i in 0 until pageCount) {
            val color = if (currentPage != i && selectedPage != i) {
                LocalAppColors.current.indicator.copy(alpha = 0.1f)
            } else {
                // The modulo and the min with pageCount - distance measure how far apart the pages
                // are around the ring, so the last and first dots count as neighbours. For
                // example, with pageCount 4, currentPage 3, i 0 and fraction 0.5, distance is 3.5,
                // the ring distance is 0.5, and the alpha is lerp(0.1, 1, 0.5) = 0.55.
                val distance = abs(currentPage - i + fraction) % pageCount
                LocalAppColors.current.indicator.copy(
                    alpha = lerp(0.1f, 1.0f, 1.0f - minOf(distance, pageCount - distance).coerceIn(0.0f, 1.0f))
                )
            }
            Box(modifier = Modifier.size(5.dp).background(color, CircleShape))
        }
    }
}

@Composable
fun PagerSection(modifier: Modifier = Modifier) {
    // There must be at least one ItemKind entry, because pageCount is used as a divisor below.
    val pageCount = remember { ItemKind.entries.size }
    // Int.MAX_VALUE / 2 is 1073741823. If there were four kinds, 1073741823 % 4 would be 3, so the
    // pager would start at page 1073741820, which maps to kind 0 and leaves about a billion pages
    // of room in either direction.
    val middlePage = remember { Int.MAX_VALUE / 2 }
    val scrollOffset = remember { mutableFloatStateOf(0.0f) }
    // Start in the middle of a practically endless pager, aligned to the first item
    val pagerState = rememberPagerState(initialPage = middlePage - middlePage % pageCount) { Int.MAX_VALUE }
    // The pager counts raw pages in the billions, so these derived values fold them back into 0
    // until pageCount for the indicator. derivedStateOf triggers recomposition only when the
    // folded value changes.
    val currentPage by remember { derivedStateOf { pagerState.currentPage % pageCount } }
    val targetPage by remember { derivedStateOf { pagerState.targetPage % pageCount } }
    // Because the effect is keyed on the drag state, starting a drag cancels the running loop and
    // releasing it starts a new one, so auto-scrolling resumes 3 s after the user lets go.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    LaunchedEffect(isDragged) {
        if (!isDragged) {
            while (true) {
                delay(3000)
                // The raw page index is advanced here, not the folded one, so the carousel keeps
                // moving forward through the huge page range instead of jumping back to kind 0.
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
    Box(modifier = modifier) {
        val density = LocalDensity.current
        val pageSpacingPx = remember { with(density) { 16.dp.toPx() } }
        // The 16 dp content padding and 16 dp page spacing let the edges of the neighbouring cards
        // show beside the current one; page % pageCount picks the ItemKind, so the kinds repeat
        // endlessly.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp,
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState)
        ) { page ->
            ItemCard(
                kind = ItemKind.entries[page % pageCount],
                modifier = Modifier.graphicsLayer { translationX = scrollOffset.floatValue * pageSpacingPx }
            )
        }
        // targetPage is passed as the selected page, so during an animated scroll both the page
        // being left and the page being approached have lit dots.
        PageIndicator(
            pageCount,
            currentPage,
            targetPage,
            pagerState.currentPageOffsetFraction,
            Modifier.align(Alignment.BottomCenter).padding(16.dp)
        )
    }
}

/**
 * Draws one free-way option card with its image, its title and an accent pill holding the
 * uppercased popular string.
 */
@Composable
fun PlanCard(highlighted: Boolean, kind: PlanKind, onClick: () -> Unit, modifier: Modifier) {
    val shape = RoundedCornerShape(10.dp)
    val colors = LocalAppColors.current
    val cardModifier = modifier.shadow(5.dp, shape).clip(shape).background(colors.cardBackground, RectangleShape)
    // An Ads card that is not highlighted shimmers and gets no click handler; every other card is
    // clickable. FreeWaySection passes uiState.isAdReady as highlighted, so the Ads card cannot be
    // tapped until that flag is true.
    val modifier2 = if (kind == PlanKind.Ads && !highlighted) cardModifier.shimmer() else cardModifier.clickable(onClick = onClick)
    Column(
        modifier = modifier2,
        content = {
            Image(
                painter = painterResource(kind.image),
                contentDescription = stringResource(kind.title),
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Box(
                modifier = Modifier.weight(1f).padding(horizontal = 10.dp, vertical = 4.dp),
                contentAlignment = Alignment.Center
            ) {
                // The weighted box takes whatever height is left after the image and the pill, and
                // the title is centred in it, so cards stretched to the same height keep their
                // pills aligned at the bottom.
                Text(
                    text = stringResource(kind.title),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.textPrimary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        lineHeight = 15.sp,
                        lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
                    )
                )
            }
            Box(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                    .background(colors.accent, CircleShape)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 22.dp),
                contentAlignment = Alignment.Center
            ) {
                // Locale.ROOT makes the uppercasing independent of the device language, avoiding
                // locale-specific case rules such as those for Turkish.
                Text(
                    text = stringResource(R.string.popular).uppercase(Locale.ROOT),
                    color = colors.onAccent,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W300,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    )
}

@Composable
fun SpacerRow(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two dividers each take weight 1, so they split the width left over by the text
        // equally on both sides.
        HorizontalDivider(modifier = Modifier.weight(1f), color = LocalAppColors.current.divider)
        Text(
            text = stringResource(R.string.or_get),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.W400,
            textAlign = TextAlign.Center,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        HorizontalDivider(modifier = Modifier.weight(1f), color = LocalAppColors.current.divider)
    }
}

/**
 * Places SpacerRow above a grid of PlanCard items built from uiState.freeWays; a tap reports the
 * PlanKind of that card through onFreeWayClick.
 */
@Composable
fun FreeWaySection(uiState: ShopUiState, onFreeWayClick: (PlanKind) -> Unit, modifier: Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(24.dp)) {
        SpacerRow()
        val length = PlanKind.entries.size
        // Each index the grid hands to the content lambda is looked up in uiState.freeWays. The
        // IntrinsicSize.Min height gives the grid a bounded height, so fillMaxHeight on each card
        // resolves against it instead of unbounded space.
        VerticalGrid(
            length,
            uiState.freeWays.size,
            Modifier.height(IntrinsicSize.Min),
            Arrangement.spacedBy(8.dp)
        ) { index ->
            val kind = uiState.freeWays[index]
            PlanCard(uiState.isAdReady, kind, { onFreeWayClick(kind) }, Modifier.fillMaxHeight())
        }
    }
}

/**
 * Stacks the tier badge over the price details. The whole card, clipped to its rounded shape, is
 * one click target that calls onClick.
 */
@Composable
fun ProductCard(amount: Duration, product: ShopProduct, onClick: () -> Unit, modifier: Modifier) {
    val shape = RoundedCornerShape(10.dp)
    Column(
        modifier = modifier.shadow(5.dp, shape).clip(shape).clickable(onClick = onClick),
        content = {
            ProductBadge(amount, product, Modifier.fillMaxWidth())
            ProductDetails(product, Modifier.fillMaxWidth())
        }
    )
}

/**
 * Shows the price row and the buy pill for a product; the tier decides whether a price is shown,
 * whether a struck-through original price appears and which button label is used.
 */
@Composable
fun ProductDetails(product: ShopProduct, modifier: Modifier) {
    val colors = LocalAppColors.current
    Column(
        modifier = modifier
            .background(colors.cardBackground, RectangleShape)
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        content = {
            val tier = product.tier
            val discount = tier.discount
            Row(
                modifier = Modifier.weight(1f).padding(horizontal = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The struck-through price and the percentage line are present only when the tier
                // has a discount, and the price column then moves to the end of the row.
                if (discount != null) {
                    // Price before the discount, rounded to two decimals and struck through
                    val originalPrice = product.price / 100 * discount + product.price
                    // Multiplying by 10 twice gives 100, so Math.rint rounds to two decimals. For
                    // example, price 4.99 with discount 30 gives 4.99 / 100 * 30 + 4.99 = 6.487,
                    // then 648.7, which rounds to 649, and 6.49 is shown.
                    var multiplier = 1.0f
                    repeat(2) { multiplier *= 10 }
                    GradientText(
                        text = "${Math.rint((originalPrice * multiplier).toDouble()).toFloat() / multiplier} ${product.currency}",
                        color = colors.price,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W300
                    )
                }
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = if (tier.discount != null) Alignment.End else Alignment.CenterHorizontally
                ) {
                    // Premium products show no price text; only the button label tells them apart.
                    if (tier != ProductTier.Premium) {
                        // The price merges its semantics only when there is no discount, so with a
                        // discount the accessibility tree keeps it apart from the discount line.
                        Text(
                            text = "${product.price} ${product.currency}",
                            modifier = Modifier.semantics(mergeDescendants = discount == null) {},
                            color = colors.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                    if (discount != null) {
                        Text(
                            text = stringResource(2131952478, discount),
                            color = colors.discount,
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .background(colors.accent, CircleShape)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 30.dp),
                contentAlignment = Alignment.Center
            ) {
                // The pill label is one string for Premium and another string for every other
                // tier.
                val label = if (tier == ProductTier.Premium) {
                    stringResource(2131952472)
                } else {
                    stringResource(2131952479)
                }
                Text(
                    text = label,
                    color = colors.onAccent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W300,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    )
}

/**
 * Layers the tier image with optional overlays: a gem-count pill when tier.amethysts is set, the
 * tier label at the bottom when tier.label is set, and a countdown ribbon only for
 * AmethystBestPrice.
 */
@Composable
fun ProductBadge(amount: Duration, product: ShopProduct, modifier: Modifier) {
    Box(
        modifier = modifier,
        content = {
            val tier = product.tier
            Image(
                painter = painterResource(tier.image),
                contentDescription = tier.name,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            val amethysts = tier.amethysts
            if (amethysts != null) {
                // The outer 10 dp padding keeps the translucent pill off the image edges, and the
                // inner 5 dp padding pads its content.
                Box(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxWidth()
                        .background(LocalAppColors.current.divider.copy(alpha = 0.7f), CircleShape)
                        .padding(5.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.amethyst),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = amethysts.toString(),
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W300
                        )
                    }
                }
            }
            val label = tier.label
            if (label != null) {
                // The label is drawn in the same Box after the image, so it overlays the bottom of
                // the artwork.
                Text(
                    text = stringResource(label),
                    modifier = Modifier.align(Alignment.BottomCenter).padding(14.dp),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W600
                )
            }
            if (tier == ProductTier.AmethystBestPrice) {
                // The ribbon sits at the bottom-left, with only its top-left corner rounded, and
                // shows amount as a countdown.
                val colors = LocalAppColors.current
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .background(colors.highlight, RoundedCornerShape(topStart = 13.dp, bottomEnd = 0.dp))
                        .padding(horizontal = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.stopwatch),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        contentScale = ContentScale.Fit
                    )
                    val context = LocalContext.current
                    // Remaining time as "hours minutes", or only minutes under an hour
                    val timeText = amount.toComponents { hours, minutes, _, _ ->
                        val hoursText = context.getString(2131952048, hours)
                        val minutesText = context.getString(2131952237, minutes)
                        if (hours > 0L) "$hoursText $minutesText" else minutesText
                    }
                    Text(
                        text = stringResource(2131952480, timeText),
                        color = colors.onHighlight,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.W800,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
        }
    )
}

/**
 * Lays products out two per row with 12 dp gaps both ways, and reports a tap with the tapped
 * product.
 */
@Composable
fun ProductList(
    products: List<ShopProduct>,
    amount: Duration,
    onProductBuyClick: (ShopProduct) -> Unit,
    highlighted: Boolean,
    modifier: Modifier
) {
    val dp2 = 12.dp
    VerticalGrid(2, products.size, modifier, Arrangement.spacedBy(dp2), Arrangement.spacedBy(dp2)) { index ->
        val product = products[index]
        // When highlighted is false, every card is drawn at 60 % opacity through the graphics
        // layer. This does not change layout, and the cards stay clickable.
        ProductCard(
            amount,
            product,
            { onProductBuyClick(product) },
            Modifier.fillMaxWidth().graphicsLayer { alpha = if (highlighted) 1f else 0.6f }
        )
    }
}

/**
 * Hosts the paywall in a Scaffold whose top bar is a close button that sends ShopUiEvent.Close.
 */
@Composable
fun PaywallScreen(onUiEvent: (ShopUiEvent) -> Unit) {
    val scrollState = rememberScrollState()
    // innerPadding is applied before verticalScroll so the scrolling content starts below the top
    // bar.
    Scaffold(
        topBar = {
            IconButton(onClick = { onUiEvent(ShopUiEvent.Close) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
        ) {
            PagerSection()
        }
    }
}

/** Text with a horizontal line drawn through its middle. */
@Composable
fun GradientText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
    lineThickness: Float = 1f
) {
    // Both values start at 0 and are set in onTextLayout. Until the first layout the line has zero
    // length, and writing these states afterwards triggers the redraw that strokes it.
    var textWidth by remember { mutableFloatStateOf(0.0f) }
    var textHeight by remember { mutableFloatStateOf(0.0f) }
    // drawContent runs first so the line is painted over the glyphs. The line uses the text
    // colour, runs across the full laid-out width, and lineThickness is read as dp and converted
    // to pixels.
    val modifier2 = modifier.drawWithContent {
        drawContent()
        // The y position is half of the whole text block's height, so for multi-line text the
        // single line crosses the middle of the block, not each line.
        val y = textHeight / 2
        drawLine(
            color = color,
            start = Offset(0f, y),
            end = Offset(textWidth, y),
            strokeWidth = lineThickness.dp.toPx()
        )
    }
    Text(
        text = text,
        modifier = modifier2,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = { layout ->
            textWidth = layout.size.width.toFloat()
            textHeight = layout.size.height.toFloat()
        },
        style = style
    )
}
