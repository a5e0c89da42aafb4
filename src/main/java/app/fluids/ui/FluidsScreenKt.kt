/*
 * Collects Compose UI pieces and small model mappers around a wallpaper fluids tab. FluidsScreen
 * gets paged fluids from the view model, FluidsContent and FluidsGrid render them, UI events go
 * back through processUiEvent, and effects go to the navigator. ReorderItem registers keys in a
 * shared ReorderState and exposes each item's root position to its scope. buildContextMenuData
 * gathers menu items and filters from ancestor provider nodes and then tidies the separators. The
 * remaining helpers convert locale lists, billing purchases and forecast responses into app types.
 */
@file:JvmName("FluidsScreenKt")

package app.fluids.ui

import android.os.Handler
import android.os.LocaleList
import android.text.style.LocaleSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.traverseAncestors
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.collection.MutableObjectList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import billing.Product
import app.billing.PurchasedProduct
import colorpicker.ColorPicker
import com.android.billingclient.api.Purchase
import contextmenu.ContextMenuBuilder
import contextmenu.ContextMenuComponent
import contextmenu.ContextMenuData
import contextmenu.ContextMenuProviderKey
import contextmenu.ContextMenuProviderNode
import contextmenu.ContextMenuSeparator
import effects.CollectUiEffects
import fluids.FluidsViewModel
import forecast.DailyForecast
import forecast.Forecast
import forecast.HourlyForecast
import forecast.Location
import forecastapi.ForecastResponse
import handlers.HandlerRunner
import java.time.LocalDate
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import navigation.LocalNavigator
import observers.StartedObserver
import org.koin.androidx.compose.koinViewModel
import reorder.ReorderItemScope
import reorder.ReorderState
import text.StyledTextPaint
import text.TextLocaleList
import theme.LocalAppColors
import time.now
import wallpapers.home.composable.tabs.fluids.model.HomeFluidsTabEvent

@Composable
fun ColorPickerSection(
    color: Color,
    onColorChange: (Color) -> Unit,
    modifier: Modifier = Modifier
) {
    // The picker, the label and the slider row are stacked vertically at full width.
    Column(modifier = modifier.fillMaxWidth()) {
        ColorPicker(color, onColorChange, Modifier.size(400.dp))
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(2131952549),
            color = LocalAppColors.current.textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(11.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The slider takes the leftover width, and the readout has a fixed 45dp end-aligned
            // box so the slider keeps its size as the digits change. Transparency is one minus
            // alpha, truncated by toInt: alpha 0.25 shows 75 and alpha 0.333 shows 66.
            TransparencySlider(color, onColorChange, Modifier.weight(1f))
            // Transparency shown as a percentage
            Text(
                text = stringResource(2131952393, ((1 - color.alpha) * 100).toInt()),
                modifier = Modifier.width(45.dp),
                color = LocalAppColors.current.textColor,
                fontSize = 18.sp,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
fun FluidsContent(
    fluids: LazyPagingItems<*>,
    onProcessUiEvent: (HomeFluidsTabEvent) -> Unit
) {
    // The scaffold's padding is handed to the grid so its content is inset by it.
    Scaffold { paddingValues ->
        FluidsGrid(fluids, onProcessUiEvent, paddingValues)
    }
}

@Composable
fun FluidsScreen() {
    val viewModel = koinViewModel<FluidsViewModel>()
    val fluids = viewModel.fluids.collectAsLazyPagingItems()
    val navigator = LocalNavigator.current

    // The bound processUiEvent reference carries grid events straight to the view model.
    FluidsContent(fluids, viewModel::processUiEvent)

    // Every effect the view model emits is passed to the navigator as a destination.
    CollectUiEffects(viewModel) { effect ->
        navigator.navigate(effect)
    }
}

@Composable
fun ReorderItem(
    state: ReorderState,
    key: Long?,
    modifier: Modifier,
    enabled: Boolean,
    dragging: Boolean,
    content: @Composable ReorderItemScope.(isDragging: Boolean) -> Unit
) {
    // This holds Offset.Zero until the box is first placed, then the root position from each
    // layout pass.
    var itemPosition by remember { mutableStateOf(Offset.Zero) }

    Box(modifier.onGloballyPositioned { itemPosition = it.positionInRoot() }) {
        // The lambda reads itemPosition when it is called, so the scope sees the latest position
        // without being rebuilt. A new scope is made only when state or key changes.
        val itemScope = remember(state, key) {
            ReorderItemScope(state, key) { itemPosition }
        }
        itemScope.content(dragging)
    }

    // Keep the set of draggable keys in sync with the enabled flag
    LaunchedEffect(state.itemKeys, enabled) {
        if (enabled) state.itemKeys.add(key) else state.itemKeys.remove(key)
    }
}

/**
 * Returns at once if the state is already STARTED or RESUMED. Otherwise it suspends until
 * StartedObserver resumes the continuation. The finally block removes the observer after a normal
 * resume and after a cancellation alike.
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState >= Lifecycle.State.STARTED) return
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = StartedObserver(cont)
            observer?.let {
                addObserver(it)
            }
        }
    } finally {
        observer?.let { removeObserver(it) }
    }
}

/**
 * Every ancestor with ContextMenuProviderKey adds items and filters to one shared builder, and
 * returning true keeps the walk going. The filters apply only to non-separator items. A filtered
 * item leaves previous unchanged, so separators on both sides of it collapse. Example: [sep, A,
 * sep, sep, B(filtered), sep] keeps A and the first middle separator, drops the other separators,
 * and the trailing one is then removed, giving [A].
 */
fun buildContextMenuData(node: DelegatableNode): ContextMenuData {
    val builder = ContextMenuBuilder()
    val addFilter: ((ContextMenuComponent) -> Boolean) -> Unit = builder::addFilter
    val applyToBuilder = { block: ContextMenuBuilder.() -> Unit -> builder.block() }
    node.traverseAncestors(ContextMenuProviderKey) { ancestor ->
        (ancestor as ContextMenuProviderNode).provideComponents(applyToBuilder, addFilter)
        true
    }

    val components = MutableObjectList<ContextMenuComponent>()
    var previous: ContextMenuComponent? = null
    var leading = true
    builder.items.forEach { item ->
        // Separators before the first component are dropped
        if (leading && item === ContextMenuSeparator) return@forEach
        leading = false
        // Repeated separators and filtered-out components are dropped
        if (item === ContextMenuSeparator && previous === ContextMenuSeparator) return@forEach
        if (item !== ContextMenuSeparator && builder.filters.any { filter -> !filter(item) }) return@forEach
        components.add(item)
        previous = item
    }
    // A trailing separator is dropped
    if (components.isNotEmpty() && components[components.size - 1] === ContextMenuSeparator) {
        components.removeAt(components.size - 1)
    }
    return ContextMenuData(components.asMutableList())
}

fun handlerRunner(handler: Handler): HandlerRunner = HandlerRunner(handler, 1)

/**
 * Each entry is mapped to its platform locale and the order is kept.
 */
fun localeSpan(localeList: TextLocaleList): LocaleSpan {
    val locales = localeList.map { it.platformLocale }.toTypedArray()
    return LocaleSpan(LocaleList(*locales))
}

/**
 * This uses the same conversion as localeSpan but writes the result onto the paint.
 */
fun setTextLocales(paint: StyledTextPaint, localeList: TextLocaleList) {
    val locales = localeList.map { it.platformLocale }.toTypedArray()
    paint.textLocales = LocaleList(*locales)
}

/**
 * Gives one PurchasedProduct per product ID in the purchase. They all share its token and purchase
 * time.
 */
fun Purchase.toPurchasedProducts(): List<PurchasedProduct> =
    products.map { productId ->
        PurchasedProduct(Product.fromId(productId), purchaseToken, purchaseTime)
    }

/**
 * weatherCode, temperature and precipitation are read by the index of time, so each must have at
 * least as many entries as time.
 */
fun ForecastResponse.toForecast(location: Location): Forecast {
    val updatedAt = LocalDateTime.now()
    // Only the last five characters of each time string are kept.
    val hours = hourly.time.mapIndexed { index, time ->
        HourlyForecast(
            time.takeLast(5),
            hourly.weatherCode[index],
            hourly.temperature[index],
            hourly.precipitation[index]
        )
    }
    // Day dates come from the device clock, not from the response times. Forty-eight entries give
    // today and tomorrow. Fifty entries give three days, and the last has only two hours.
    val today = LocalDate.now()
    // One day per 24 hourly entries, starting today
    val days = hours.chunked(24).mapIndexed { day, dayHours ->
        DailyForecast(today.plusDays(day.toLong()).toKotlinLocalDate(), dayHours)
    }
    return Forecast(location, updatedAt, days)
}
