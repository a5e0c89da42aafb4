/*
 * Composable building blocks for a settings screen: a two-column grid of selectable wallpaper
 * categories, an integer slider from 1 to 24 with a custom track, a row of screen-target choices
 * and a labelled switch. Each composable shows the values its caller passes in and reports changes
 * through a callback; valueStepper is the one exception, because it keeps its own copy of the
 * slider value. categoryList splits the categories into rows and hands each row to categoryRow.
 * categoryRow loads tile images with Coil and shows a placeholder until a load succeeds.
 * valueStepper draws its track through tintedSurface, which reads the live SliderState to size the
 * active bar.
 */
package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import app.theme4.LocalAppColors
import java.util.Locale
import kotlin.math.roundToInt
import app.wallpaper5.noRippleClickable
import app.util4.ImagePlaceholder
import app.wallpaper8.ScreenTarget
import app.wallpaper9.WallpaperGroup

/**
 * enabledIds and onClick go unchanged to every row, so the caller owns selection and must pass an
 * updated list before any checkbox changes.
 */
@Composable
fun categoryList(
    categories: List<WallpaperGroup>,
    enabledIds: List<String>,
    onClick: Function2<WallpaperGroup, Boolean, Unit>,
    modifier: Modifier
) {
    // The same count drives both the chunking below and the number of slots each categoryRow lays
    // out, so a short final row still reserves space for its missing tiles.
    val columnCount = remember { 2 }
    // Rows are rebuilt whenever the categories list changes. For example, 5 categories give
    // rows of 2, 2 and 1.
    val rows = remember(categories) { categories.chunked(columnCount) }

    // The outer 14 dp spacing separates the title from the grid, while the rows themselves sit 6
    // dp apart.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        Text(
            text = stringResource(2131951685),
            modifier = Modifier.padding(horizontal = 14.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        )

        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            for (rowItems in rows) {
                categoryRow(
                    items = rowItems,
                    enabledIds = enabledIds,
                    onClick = onClick,
                    arrangement = Arrangement.spacedBy(6.dp),
                    count = columnCount
                )
            }
        }
    }
}

@Composable
fun categoryRow(
    items: List<WallpaperGroup>,
    enabledIds: List<String>,
    onClick: Function2<WallpaperGroup, Boolean, Unit>,
    arrangement: Arrangement.Horizontal,
    count: Int,
    alignment: Modifier = Modifier
) {
    Row(modifier = alignment.fillMaxWidth(), horizontalArrangement = arrangement) {
        // Loops over count slots rather than over items so rows stay aligned: with count 2 and a
        // last row of one item, slot 0 gets the tile and slot 1 gets the empty weighted Box below.
        for (i7 in 0 until count) {
            val item = items.getOrNull(i7)

            if (item != null) {
                // A category counts as selected when enabledIds holds either its id or its name,
                // and the result is recomputed only when the enabledIds list changes.
                val isSelected = remember(enabledIds) {
                    enabledIds.contains(item.id) || enabledIds.contains(item.name)
                }

                val painter = rememberAsyncImagePainter(item.fullImageUrl)
                val imageState by painter.state.collectAsState()
                // Keyed on the painter state; a failed load is restarted once per image URL.
                val retried = remember(item.fullImageUrl) { mutableStateOf(false) }
                // Runs on every painter state change. On the first Error it sets the flag and
                // restarts the request, and a second Error for the same URL is left alone, so the
                // placeholder stays.
                LaunchedEffect(imageState) {
                    if (imageState is AsyncImagePainter.State.Error && !retried.value) {
                        retried.value = true
                        painter.restart()
                    }
                }

                // weight(1f) gives every slot an equal share of the row width, and the clip rounds
                // the corners of both the image and the placeholder.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .weight(1.0f)
                        .height(96.dp)
                ) {
                    // Only a loaded image is interactive. While loading, or after the retry has
                    // also failed, the tile shows the placeholder with no click handling or
                    // checkbox.
                    if (imageState is AsyncImagePainter.State.Success) {
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable { onClick(item, !isSelected) }
                                .drawWithContent {
                                    drawContent()
                                    // Darkens the lower part so the label stays readable
                                    drawRect(
                                        Brush.verticalGradient(
                                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.6f))
                                        )
                                    )
                                },
                            contentScale = ContentScale.Crop
                        )

                        // Like the image click, the checkbox sends !isSelected instead of its own
                        // argument, so both paths hand the caller the wanted new state, for
                        // example true for an unselected tile.
                        Checkbox(
                            checked = isSelected,
                            onCheckedChange = { onClick(item, !isSelected) },
                            modifier = Modifier.align(Alignment.TopStart)
                        )

                        // Keyed on the current configuration so the title is looked up again, with
                        // Locale.getDefault() passed to item.title.get, when the configuration
                        // changes.
                        val title = remember(LocalConfiguration.current) {
                            item.title.get(Locale.getDefault())
                        }
                        // The 48 dp end padding keeps the single ellipsized line clear of the
                        // right edge of the tile.
                        Text(
                            text = title,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 16.dp, end = 48.dp, bottom = 8.dp)
                                .align(Alignment.BottomStart),
                            color = Color.White,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    } else {
                        ImagePlaceholder()
                    }
                }
            } else {
                // Empty filler with the same weight as a tile, so a lone tile in the last row
                // keeps half the width instead of stretching across it.
                Box(modifier = Modifier.weight(1.0f))
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun valueStepper(
    value: Int,
    onValueChange: Function1<Int, Unit>,
    modifier: Modifier = Modifier
) {
    // Local copy of the value, reset whenever the caller passes a different value and kept across
    // configuration changes by rememberSaveable.
    val sliderValue = rememberSaveable(value) { mutableStateOf(value) }
    // Reports every change of the local value to the caller, and also reports the starting value
    // once when the composable first enters composition.
    LaunchedEffect(sliderValue.value) {
        onValueChange(sliderValue.value)
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(2131951686),
                modifier = Modifier.weight(1.0f),
                color = LocalAppColors.current.textPrimary,
                fontSize = 16.sp
            )
            // Formats the local value rather than the caller's, so the number updates while
            // dragging, before the caller recomposes.
            Text(
                text = stringResource(2131952048, sliderValue.value),
                color = LocalAppColors.current.textSecondary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // With range 1 to 24 and 22 steps, the slider snaps to 24 evenly spaced positions, one per
        // whole number, and roundToInt turns each reported float into that integer. The default
        // track is replaced by tintedSurface, with inactive as the background color and primary as
        // the filled color.
        Slider(
            value = sliderValue.value.toFloat(),
            onValueChange = { sliderValue.value = it.roundToInt() },
            colors = SliderDefaults.colors(
                thumbColor = LocalAppColors.current.primary,
                activeTrackColor = LocalAppColors.current.primary
            ),
            steps = 22,
            track = { sliderState ->
                tintedSurface(
                    content = sliderState,
                    containerColor = LocalAppColors.current.primary,
                    contentColor = LocalAppColors.current.inactive,
                    sideEffect = Modifier
                )
            },
            valueRange = 1.0f..24.0f
        )
    }
}

@Composable
fun placeSelector(
    currentPlace: ScreenTarget,
    onPlaceClick: Function1<ScreenTarget, Unit>,
    modifier: Modifier
) {
    Row(modifier = modifier) {
        // One equally weighted column per ScreenTarget entry, in declaration order. Tapping a
        // column passes its target to onPlaceClick and leaves selection to the caller.
        for (target in ScreenTarget.entries) {
            Column(
                modifier = Modifier
                    .weight(1.0f)
                    .noRippleClickable { onPlaceClick(target) },
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(target.iconRes),
                    contentDescription = target.name,
                    tint = if (target == currentPlace) {
                        LocalAppColors.current.primary
                    } else {
                        LocalAppColors.current.secondary
                    }
                )

                // Only the current target shows its label, so the other columns are icon-only and
                // the selected one is both tinted and labelled.
                if (target == currentPlace) {
                    Text(
                        text = stringResource(currentPlace.labelRes),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp
                    )
                }
            }
        }
    }
}

@Composable
fun toggleRow(
    checked: Boolean,
    onToggle: Function1<Boolean, Unit>,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131952687),
            modifier = Modifier.weight(1.0f),
            color = LocalAppColors.current.textPrimary,
            fontSize = 16.sp
        )

        // The Switch keeps no state of its own: it shows checked as passed in and hands the new
        // value straight to onToggle, so it moves only after the caller updates checked.
        Switch(
            checked = checked,
            onCheckedChange = onToggle,
            colors = SwitchDefaults.colors(
                checkedThumbColor = LocalAppColors.current.primary,
                checkedTrackColor = LocalAppColors.current.primary.copy(alpha = 0.2f),
                uncheckedThumbColor = LocalAppColors.current.inactive,
                uncheckedTrackColor = LocalAppColors.current.inactive.copy(alpha = 0.2f)
            )
        )
    }
}

/**
 * content is read inside the draw block, so the bar is drawn from the slider's current value and
 * range rather than from a copy taken at composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tintedSurface(
    content: SliderState,
    containerColor: Color,
    contentColor: Color,
    sideEffect: Modifier,
    tonalElevation: Dp = 8.dp
) {
    // tonalElevation sets the bar height, 8 dp by default, and half of it becomes the corner
    // radius so both ends are fully rounded.
    Canvas(modifier = sideEffect.fillMaxWidth().height(tonalElevation)) {
        // Full-width inactive bar, then the active part up to the slider's position
        val range = content.valueRange
        // Maps the value to a 0 to 1 share of the range. For valueStepper's range of 1 to 24, a
        // value of 12 gives (12 - 1) / 23, about 0.48, so the active bar covers roughly half the
        // width. coerceIn keeps the bar within the track.
        val fraction = ((content.value - range.start) / (range.endInclusive - range.start)).coerceIn(0f, 1f)
        val radius = CornerRadius(tonalElevation.toPx() / 2f)
        drawRoundRect(color = contentColor, cornerRadius = radius)
        drawRoundRect(
            color = containerColor,
            size = Size(size.width * fraction, size.height),
            cornerRadius = radius
        )
    }
}
