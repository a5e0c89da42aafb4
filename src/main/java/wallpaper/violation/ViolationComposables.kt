/*
 * Builds the violation-report screen in Compose. ViolationScreen gets a ViolationViewModel from
 * Koin, reads its state, and passes that state and the view model's handleEvent to
 * ViolationScaffold. The scaffold renders two switch rows and four buttons, and each one sends a
 * ViolationEvent. The view model answers some events with state changes, which flow back into the
 * switches, and others with side effects, which ViolationScreen turns into navigation or an
 * outside intent using its wallpaperId. SwitchRow, ActionCard and LabeledSection take resource IDs
 * or text plus callbacks and hold no state of their own.
 */
package wallpaper.violation

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.mvi.collectAsState
import com.hd.live.wallpaper.hd.parallax.R
import app.mvi.collectSideEffect
import app.theme4.LocalAppColors
import org.koin.androidx.compose.koinViewModel
import violation.report.ViolationState
import wallpapers.violation.model.ViolationEvent

/**
 * The switch shows only the checked value passed in, so the caller must feed the new value back
 * through its state, or the toggle will not stay changed.
 */
@Composable
fun SwitchRow(titleRes: Int,descRes: Int,checked: Boolean,onCheckedChange: (Boolean) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the title fill whatever width the switch leaves, which keeps the
            // switch at the right edge of the row.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = 14.sp
            )
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) }
            )
        }
        // The description sits below the whole row, inset 16dp on each side, smaller than the
        // title and in the secondary colour.
        Text(
            text = stringResource(descRes),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp
        )
    }
}

/**
 * The text field shows only text and passes each edit to onClick, so the caller must store the new
 * string and pass it back as text, or typing has no visible effect.
 */
@Composable
fun ActionCard(text: String,onClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The unfocused border uses a fixed colour, while the focused border follows the app
        // theme's primary colour.
        OutlinedTextField(
            value = text,
            onValueChange = onClick,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(fontSize = 16.sp),
            label = { Text(text = stringResource(R.string.violation_report_reason_label)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = LocalAppColors.current.primary,
                unfocusedBorderColor = Color(0xFF79747E)
            )
        )
        Text(
            text = stringResource(R.string.violation_deletion_informative_message),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp
        )
    }
}

/**
 * Works like ActionCard, but the caller chooses the label and helper-text resources; the modifier
 * goes only to the text field, not to the enclosing column.
 */
@Composable
fun LabeledSection(titleRes: Int,contentRes: Int,label: String,content: (String) -> Unit,modifier: Modifier = Modifier) {
    Column(modifier = Modifier.fillMaxWidth(),verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = label,
            onValueChange = content,
            modifier = modifier.fillMaxWidth(),
            textStyle = TextStyle(fontSize = 16.sp),
            label = { Text(text = stringResource(titleRes)) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = LocalAppColors.current.primary,
                unfocusedBorderColor = Color(0xFF79747E)
            )
        )
        Text(
            text = stringResource(contentRes),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = LocalAppColors.current.textSecondary,
            fontSize = 12.sp
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViolationScaffold(state: ViolationState,onEvent: (ViolationEvent) -> Unit) {
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets(0, 0, 0, 0)),
        topBar = {
            TopAppBar(title = { Text(text = stringResource(R.string.violation_report_screen_title)) })
        }
    ) {
        // innerPadding keeps the column's content below the top bar instead of under it.
        innerPadding -> Column(modifier = Modifier.padding(innerPadding)) {
        // The switch mirrors state.isAutomaticCheckEnabled; each toggle sends the new value as an
        // event, and the view model copies it into state, which then re-renders this switch.
        SwitchRow(
            titleRes = R.string.violation_automatic_evaluation_title,
            descRes = R.string.violation_automatic_evaluation_description,
            checked = state.isAutomaticCheckEnabled,
            onCheckedChange = { onEvent(ViolationEvent.OnAutomaticCheckChange(it)) }
        )
        // Each button only emits an event; the view model decides what follows, and
        // ViolationScreen carries out any resulting side effect.
        Button(onClick = { onEvent(ViolationEvent.OnReport) }) {
            Text(text = stringResource(R.string.violation_report_screen_button))
        }
        Button(onClick = { onEvent(ViolationEvent.OnDelete) }) {
            Text(text = stringResource(R.string.violation_report_screen_delete))
        }
        Button(onClick = { onEvent(ViolationEvent.OnNavigateToBlockToggleScreen) }) {
            Text(text = stringResource(R.string.violation_block_screen_title))
        }
        Button(onClick = { onEvent(ViolationEvent.OnNavigateToTagRemovalScreen) }) {
            Text(text = stringResource(R.string.real_person_tag_screen_button))
        }
        // This works the same way as the first switch but is bound to state.hideRealPersonTag.
        SwitchRow(
            titleRes = R.string.hide_tag_settings_screen_switch_title,
            descRes = R.string.hide_tag_settings_screen_switch_description,
            checked = state.hideRealPersonTag,
            onCheckedChange = { onEvent(ViolationEvent.OnHideRealPersonTagChange(it)) }
        )
    }
    }
}

/**
 * wallpaperId is used only to build navigation routes; for example, "42" gives "tag/42" or
 * "block-toggle/42".
 */
@Composable
fun ViolationScreen(wallpaperId: String,navController: NavController) {
    // Koin builds this view model, so its RemoteConfigRepository must be available in the Koin
    // graph.
    val viewModel: ViolationViewModel = koinViewModel()
    val state by viewModel.collectAsState()
    val context = LocalContext.current
    // Passing a method reference keeps the scaffold unaware of the view model, so any state and
    // handler can drive it.
    ViolationScaffold(state,viewModel::handleEvent)
    viewModel.collectSideEffect {
        sideEffect -> when (sideEffect) {
            is ViolationSideEffect.OpenUrl -> {
                // ACTION_VIEW hands the parsed URL to whatever app can view it; startActivity
                // throws ActivityNotFoundException if none can.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(sideEffect.url)))
            }
            ViolationSideEffect.Back -> {
                // Removes this screen from the navigation back stack.
                navController.popBackStack()
            }
            ViolationSideEffect.NavigateToTagRemovalScreen -> {
                navController.navigate("tag/$wallpaperId")
            }
            ViolationSideEffect.NavigateToBlockToggle -> {
                navController.navigate("block-toggle/$wallpaperId")
            }
        }
    }
}
