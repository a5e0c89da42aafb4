package app.settings.theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ChangeTheme
import app.theme2.ThemeMode
import app.theme2.ThemeState
import com.hd.live.wallpaper.hd.parallax.R
import mvi.collectAsState
import navigation.ScreenTarget
import org.koin.androidx.compose.koinViewModel

/** The theme screen (`settings/theme_menu`): the theme modes, the chosen one marked. */
object ThemeScreenKt {
    /** The screen's title, as a top bar shows it. */
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1187325478, false) { composer: Composer, changed: Int ->
        titleContent(composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private fun titleContent(composer: Composer, changed: Int) {
        (titleText as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    private val titleText: @Composable () -> Unit = { Text(stringResource(R.string.app_theme)) }

    /** The screen with its view model; back leaves it through [target]. */
    @JvmStatic
    @Composable
    fun ThemeScreen(target: ScreenTarget) {
        val viewModel = koinViewModel<ThemeViewModel>()
        val state by viewModel.collectAsState()
        ThemeScaffold(state, viewModel::processUiEvent, onBack = { target.popBackStack() })
    }

    /** The theme modes; picking one sends [ChangeTheme] to [onEvent]. */
    @JvmStatic
    @Composable
    fun ThemeContent(state: ThemeState, onEvent: (Any?) -> Any?) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            ThemeMode.entries.forEach { mode ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEvent(ChangeTheme(mode)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    RadioButton(selected = state.themeMode == mode, onClick = { onEvent(ChangeTheme(mode)) })
                    Text(modeLabel(mode))
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ThemeScaffold(state: ThemeState, onEvent: (ChangeTheme) -> Unit, onBack: () -> Unit) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.app_theme)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.padding(padding)) {
                ThemeContent(state) { event -> onEvent(event as ChangeTheme) }
            }
        }
    }

    /** The mode's name as the list shows it: System, Dark or Light. */
    private fun modeLabel(mode: ThemeMode): String = mode.name.lowercase().replaceFirstChar { it.uppercase() }
}
