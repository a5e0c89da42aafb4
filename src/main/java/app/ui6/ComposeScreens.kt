/*
 * Builds the Compose pieces of a debug screen: a scrolling list that holds a store-settings card
 * and a column of ad menu buttons, plus separate rows for a device token and a config key/value
 * pair. Data flows one way. Values are read from the given DebugState, and each switch toggle is
 * reported back through onEvent as a DebugEvent. A switch only moves when the caller supplies a
 * new state with the changed field. Colours come from AppColors.current, so these functions must
 * run inside whatever provides that theme.
 */
package app.ui6

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.AdDebugMenus
import app.debug.DebugEvent
import app.debug.DebugState
import app.theme4.AppColors

@Composable
fun showDeviceToken(token: String, modifier: Modifier = Modifier) {
    val clipboardManager = LocalClipboardManager.current

    // The visible label carries the prefix, but the copy button below puts only the raw token on
    // the clipboard.
    val text = "Токен устройства: ".plus(token)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight with fill=true gives the text all width left after the icon, so a long token
        // wraps instead of pushing the copy button out of the row.
        Text(text, modifier = Modifier.weight(1f, true))

        // Copies the token to the clipboard
        IconButton(onClick = { clipboardManager.setText(AnnotatedString(token)) }) {
            Icon(Icons.Filled.ContentCopy, contentDescription = null)
        }
    }
}

@Composable
fun showStateContent(state: DebugState, onEvent: (DebugEvent) -> Unit, modifier: Modifier = Modifier) {
    // Padding and 12.dp spacing apply between the two items, which always appear in this order:
    // the store card first, then the ad menus.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        item { showStoreInfo(state, onEvent) }
        item { showAdMenus() }
    }
}

@Composable
fun showConfigEntry(configKey: String, configValue: String, modifier: Modifier = Modifier) {
    // For example, key "region" and value "eu" render as "region: eu".
    val s = configKey + ": " + configValue

    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The text is drawn at 60% of the theme text colour's alpha, so entries read as secondary
        // next to full-colour labels.
        Text(s, color = AppColors.current.textColor.copy(alpha = 0.6f))
        HorizontalDivider(color = AppColors.current.outlineColor)
    }
}

@Composable
fun showAdMenus(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The buttons are stacked full-width in a fixed order, and each only forwards its click to
        // the matching AdDebugMenus call.
        showMenuButton("Меню Admob", { AdDebugMenus.openAdmob() })
        showMenuButton("Меню Applovin", { AdDebugMenus.openApplovin() })
        showMenuButton("Меню Яндекс", { AdDebugMenus.openYandex() })
    }
}

@Composable
private fun showSettingRow(label: String, checked: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // The row keeps no state of its own: checked comes from the caller, and onToggle receives the
    // switch's requested new value.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(5.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                modifier = Modifier.weight(1f, true),
                color = AppColors.current.textColor,
                fontSize = 14.sp
            )

            // Drops the switch's minimum touch size so the row stays compact
            CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides 0.dp) {
                Switch(checked = checked, onCheckedChange = onToggle)
            }
        }
    }
}

@Composable
internal fun showMenuButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // With an Int argument, RoundedCornerShape takes a percentage, so the corners are 2% of the
    // button's size and fillMaxWidth stretches it across its parent.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(1f),
        shape = RoundedCornerShape(2),
        content = { Text(title) }
    )
}

@Composable
fun showStoreInfo(state: DebugState, onEvent: (DebugEvent) -> Unit, modifier: Modifier = Modifier) {
    // Only the warning sentences get the red span. The closing sentence has no span style, so it
    // takes the colour passed to Text below.
    val string = buildAnnotatedString {
        withStyle(SpanStyle(color = Color.Red)) {
            append("Т.к. eсть требование не показывать магазин ")
            append("если приложение установлено не из Google Play, ")
            append("тут есть настройки чтобы все такие включить этот самый магазин. ")
            append("Имей ввиду! Если ты из России или из страны, с которой Google ")
            append("дружить не хочет, тебе нужно включить еще и ВПН!\n")
        }
        append("Настройки будут работать до окончания сессии.")
    }

    Box(
        modifier = modifier
            .border(1.dp, AppColors.current.outlineColor.copy(alpha = 0.7f), RoundedCornerShape(6))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(string, color = AppColors.current.textColor, fontWeight = FontWeight.Medium)
            // Each switch wraps the new Boolean in its own DebugEvent. The displayed value changes
            // only after the caller updates state.freePurchases or state.installedFromGooglePlay
            // and recomposes.
            showSettingRow("Бесплатные покупки в магазине", state.freePurchases, { onEvent(DebugEvent.SetFreePurchases(it)) })
            showSettingRow("Установлено из Google Play", state.installedFromGooglePlay, { onEvent(DebugEvent.SetInstalledFromGooglePlay(it)) })
        }
    }
}
