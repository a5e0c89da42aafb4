package fentanix.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.wallpaper8.ScreenTarget
import autochangermodel.AdState
import autochangermodel.FentaNixState
import autochangermodel.FentaNixUiEvent
import autochangermodel.PagingFilter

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
 * The auto changer's settings under the top bar: where the changed wallpapers go (home, lock or
 * both) and how often they change.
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
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (target in ScreenTarget.entries) {
                FilterChip(
                    selected = false,
                    onClick = { onUiEvent(PagingFilter(target)) },
                    label = { Text(stringResource(target.labelRes)) },
                    enabled = state.enabled,
                )
            }
        }
        var periodIndex by remember { mutableFloatStateOf(periodHours.lastIndex.toFloat()) }
        Text("${periodHours[periodIndex.toInt()]} h")
        Slider(
            value = periodIndex,
            onValueChange = { periodIndex = it },
            onValueChangeFinished = { onUiEvent(AdState(periodHours[periodIndex.toInt()])) },
            valueRange = 0f..periodHours.lastIndex.toFloat(),
            steps = periodHours.size - 2,
            enabled = state.enabled,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
