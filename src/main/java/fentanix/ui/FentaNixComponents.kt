package fentanix.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.wallpaper8.ScreenTarget
import autochangermodel.AdState
import autochangermodel.FentaNixState
import autochangermodel.FentaNixUiEvent
import autochangermodel.PagingFilter
import autochangermodel.SwitchChanged
import com.hd.live.wallpaper.hd.parallax.R
import java.util.Locale

/** The hours between two changes the period slider offers. */
private val periodHours = listOf(1, 3, 6, 12, 24)

/** The auto changer's top bar: its title and a back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FentaNixTopBar(onUiEvent: (FentaNixUiEvent) -> Unit) {
    TopAppBar(
        title = { Text(stringResource(2131951690)) },
        navigationIcon = {
            IconButton(onClick = { onUiEvent(FentaNixUiEvent.Back) }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * The auto changer's settings under the top bar: its switch, where the changed wallpapers go (home,
 * lock or both), how often they change and the categories they come from.
 */
@Composable
fun DefaultScreenContent(
    state: FentaNixState,
    screenState: ScrollState,
    onUiEvent: (FentaNixUiEvent) -> Unit,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(screenState)
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .toggleable(state.isActive, role = Role.Switch) { onUiEvent(SwitchChanged(it)) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.auto_change_enable), modifier = Modifier.weight(1f))
            Switch(checked = state.isActive, onCheckedChange = null)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (target in ScreenTarget.entries) {
                FilterChip(
                    selected = state.target == target,
                    onClick = { onUiEvent(PagingFilter(target)) },
                    label = { Text(stringResource(target.labelRes)) },
                    enabled = state.isActive,
                )
            }
        }
        val storedIndex = periodHours.indexOf(state.interval).coerceAtLeast(0).toFloat()
        var periodIndex by remember(storedIndex) { mutableFloatStateOf(storedIndex) }
        Text("${periodHours[periodIndex.toInt()]} h")
        Slider(
            value = periodIndex,
            onValueChange = { periodIndex = it },
            onValueChangeFinished = { onUiEvent(AdState(periodHours[periodIndex.toInt()])) },
            valueRange = 0f..periodHours.lastIndex.toFloat(),
            steps = periodHours.size - 2,
            enabled = state.isActive,
            modifier = Modifier.fillMaxWidth(),
        )
        Text(stringResource(R.string.auto_change_categories))
        for (group in state.wallpapers) {
            val id = if (group.name == "Favorites") group.name else group.id
            Row(
                modifier = Modifier.fillMaxWidth().toggleable(id in state.selection, role = Role.Checkbox) {
                    onUiEvent(FentaNixUiEvent.SetCategoryState(group, it))
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Checkbox(checked = id in state.selection, onCheckedChange = null)
                Text(group.title.localize(Locale.getDefault()).ifEmpty { group.name })
            }
        }
    }
}
