/*
 * Draws a premium subscription screen as one vertically scrolling column: a header image with logo
 * and a top-end icon button, a title, the feature list, a price line, a card holding the plan
 * switch, the purchase button, small print and a wrapping row of links. The class only carries
 * inputs, and calling it with the scaffold's inner padding composes the screen. isYearlySelected
 * is the single piece of state it both reads and writes: the switch flips it, and on recomposition
 * the price line, the card text and the product handed to onPurchase all follow it. Products come
 * from uiState, and a missing one is shown as N/A.
 */
package app.premium

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.BillingProduct
import com.hd.live.wallpaper.hd.parallax.R
import features.PremiumFeatures
import model.PremiumUiState
import theme.LocalAppColors

/**
 * onClick is wired only to the header's icon button, and onPurchase receives whichever product the
 * plan switch points at when tapped, which may be null.
 */
class PremiumContent(
    val painter: Painter,
    val onClick: () -> Unit,
    val isYearlySelected: MutableState<Boolean>,
    val uiState: PremiumUiState,
    val onPurchase: (BillingProduct?) -> Unit
) {
    /**
     * FlowRow at the end of the screen is marked ExperimentalLayoutApi, which this opt-in accepts.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(innerPaddings: PaddingValues) {
        // Padding is applied before verticalScroll, so the insets stay fixed around the viewport
        // and the content scrolls inside them instead of the padding scrolling away.
        Column(
            modifier = Modifier
                .padding(innerPaddings)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Box children draw in order, so the logo and the icon button sit on top of the header
            // image. statusBarsPadding on those two keeps them below the status bar, while the
            // image starts at the top of the box. FillWidth scales the image to the full width and
            // keeps its aspect ratio, so the header's height follows the image.
            Box(modifier = Modifier.fillMaxWidth()) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                Image(
                    painter = painterResource(R.drawable.premium_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .statusBarsPadding()
                )
                IconButton(
                    onClick = onClick,
                    modifier = Modifier
                        .statusBarsPadding()
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 5.dp),
                    content = closeIcon
                )
            }
            // The negative y offset moves this block 15dp up over the bottom of the header. Offset
            // does not change measured size, so the siblings below are placed as if it had not
            // moved, which leaves an extra 15dp gap under it.
            Column(
                modifier = Modifier.offset(x = 0.dp, y = (-15).dp),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(2131952411),
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                PremiumFeatures(modifier = Modifier.fillMaxWidth())
                // alignBy(FirstBaseline) on both texts puts the 20sp price and the 12sp subtitle
                // on a shared baseline instead of aligning their tops.
                Row(modifier = Modifier.padding(horizontal = 16.dp)) {
                    // Price of the first paid pricing phase of the product's first offer
                    val price = if (isYearlySelected.value) {
                        // The yearly price is formatted as price, space, currency, so a phase with
                        // price 29.99 and currency USD reads 29.99 USD. When uiState has no yearly
                        // product the text is N/A.
                        uiState.yearlyProduct?.let { product ->
                            product.offers.first().phases.first { it.price > 0.0 }
                                .let { "${it.price} ${it.currency}" }
                        } ?: "N/A"
                    } else {
                        // With the monthly plan the price slot holds a fixed string resource, and
                        // the monthly amount moves into the subtitle below.
                        stringResource(2131952406)
                    }
                    Text(
                        text = price,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = LocalAppColors.current.textPrimary,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                    val subtitle = if (isYearlySelected.value) {
                        stringResource(2131952407)
                    } else {
                        // Uses the same pick as the yearly price: the first phase with a positive
                        // price in the product's first offer.
                        val monthlyPhase = uiState.monthlyProduct?.let { product ->
                            product.offers.first().phases.first { it.price > 0.0 }
                        }
                        // The formatted monthly price, or N/A when there is no monthly product,
                        // fills the string resource's format argument.
                        stringResource(
                            2131952408,
                            monthlyPhase?.let { "${it.price} ${it.currency}" } ?: "N/A"
                        )
                    }
                    Text(
                        text = subtitle,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = LocalAppColors.current.textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                }
            }
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(LocalAppColors.current.cardBackground)
                    .padding(16.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this text column all the row width left after the switch and
                // the 10dp gap.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(IntrinsicSize.Max),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // The yearly plan shows two smaller lines, while the monthly plan shows one
                    // 18sp line in the same place.
                    if (isYearlySelected.value) {
                        Text(
                            text = stringResource(2131952405),
                            color = LocalAppColors.current.textTertiary,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Text(
                            text = stringResource(2131952412),
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Text(
                            text = stringResource(2131952413),
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
                // The switch is inverted relative to the state, so checked means the monthly plan.
                // With yearly selected (true) the switch shows unchecked in accent colors. Turning
                // it on calls onCheckedChange(true), which stores false and selects monthly, and
                // turning it off again restores yearly.
                Switch(
                    checked = !isYearlySelected.value,
                    onCheckedChange = { isYearlySelected.value = !it },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = LocalAppColors.current.textPrimary,
                        checkedTrackColor = LocalAppColors.current.textPrimary.copy(alpha = 0.2f),
                        uncheckedThumbColor = LocalAppColors.current.accent,
                        uncheckedTrackColor = LocalAppColors.current.accent.copy(alpha = 0.2f)
                    )
                )
            }
            // The product is chosen when the button is tapped, not when it is composed, so it
            // matches the switch at that moment. It can be null when uiState lacks that product,
            // and onPurchase takes a nullable product. RoundedCornerShape(40) means 40 percent of
            // the shorter side, which is about 20dp on this 50dp-high button.
            Button(
                onClick = {
                    onPurchase(if (isYearlySelected.value) uiState.yearlyProduct else uiState.monthlyProduct)
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .fillMaxWidth()
                    .height(50.dp),
                shape = RoundedCornerShape(40),
                content = purchaseButtonLabel
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 60dp side padding narrows the small print into a centred block, and
                // lineHeight 12sp keeps its 10sp lines close together.
                Text(
                    text = stringResource(2131952410),
                    modifier = Modifier
                        .padding(horizontal = 60.dp)
                        .fillMaxWidth(),
                    color = LocalAppColors.current.textTertiary,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 12.sp
                )
                Text(
                    text = stringResource(2131952404),
                    modifier = Modifier.clickable(onClick = {}),
                    fontSize = 10.sp,
                    style = TextStyle(
                        color = LocalAppColors.current.textTertiary,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
            // FlowRow wraps the links onto further lines when they do not fit the width.
            // SpaceEvenly spreads each line's items, and the lines are 5dp apart.
            FlowRow(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 20.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalArrangement = Arrangement.spacedBy(5.dp),
                content = bottomLinks
            )
        }
    }
}
