package features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme4.LocalAppColors

/** What premium gives, one checked line each. */
private val premiumFeatures = listOf(
    "No ads",
    "All premium wallpapers",
    "3D, video and interactive wallpapers",
    "Wallpaper editor",
)

/** The list of premium's benefits on the paywall. */
@Composable
fun PremiumFeatures(modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Column(modifier.padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        for (feature in premiumFeatures) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Icon(Icons.Filled.Check, contentDescription = null, tint = colors.primary)
                Text(feature, color = colors.text, fontSize = 15.sp)
            }
        }
    }
}
