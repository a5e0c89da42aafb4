package language

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.components.BackNavigationButton
import navigation.Navigator
import org.koin.androidx.compose.koinViewModel
import searchscreen.SearchViewModel
import java.util.Locale

/** The app's language in use: the one set for the app, or else the device's. */
private fun currentAppLocale(): Locale {
    val appLocales = AppCompatDelegate.getApplicationLocales()
    return if (appLocales.isEmpty) Locale.getDefault() else appLocales[0] ?: Locale.getDefault()
}

/** The app language the user picked, as the language screen shows it. */
private fun AppLanguage.isCurrent(state: LanguageState): Boolean =
    state.currentLocale?.language == locale().language

/**
 * The language settings: every [AppLanguage] with its own and local name; picking one hands it to
 * the language view model, which shows the app in it (the activity is recreated by AppCompat) and
 * posts the notification bar again; the back arrow returns to the settings.
 */
@Composable
fun LanguageScreenContent(onBack: () -> Unit) {
    val viewModel = koinViewModel<SearchViewModel>()
    var state by remember { mutableStateOf(LanguageState(currentAppLocale())) }
    val display = LocalConfiguration.current.locales[0] ?: Locale.getDefault()
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BackNavigationButton(null, 0L, true, onBack)
            Text("Language", style = MaterialTheme.typography.titleLarge)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(AppLanguage.entries) { language ->
                val select = {
                    state = LanguageState(language.locale())
                    viewModel.selectLanguage(language.tag)
                }
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = select).padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = language.isCurrent(state), onClick = select)
                    Text(language.label(display), style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}

/** The language screen in compiled form, as its destination calls it with the entry's navigator. */
fun LanguageScreen(navigator: Navigator, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { LanguageScreenContent { navigator.popBackStack() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
