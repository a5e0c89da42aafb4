package app.settings4

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.drawing.SettingsClick
import app.help.HelpDestination
import app.language.LanguageDestination
import app.lifecycle.SessionTracker
import app.settings5.OpenLanguages
import app.settings5.OpenUriEvent
import app.settings5.SettingsAction
import app.settings5.SettingsEffect
import app.wallpaper.ScreenContent
import favorites.FavoritesBack
import fentanix.ui.FentaNixScreenDestination
import navigation.ScreenDestination
import org.koin.androidx.compose.koinViewModel
import paywall.PaywallScreenDestination

/** The activity [this] context stands for. */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/**
 * The settings screen with its view model: the top bar (ScreenContent kind 4) and the settings
 * column ([SettingsScreenContent2]). The rows' clicks that open another screen or page are carried
 * out here ([onSettingsEvent]).
 */
@Composable
fun SettingsScreen(navController: NavController) {
    val viewModel = koinViewModel<SettingsViewModel>()
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val pushNotificationsEnabled = remember { mutableStateOf<Any?>(state.isPushNotificationsEnabled) }
    val toolbarEnabled = remember { mutableStateOf<Any?>(state.isToolbarEnabled) }
    val heavyWallpapersEnabled = remember { mutableStateOf<Any?>(state.isAllWallpapersEnabled) }
    val selectedSection = remember { mutableStateOf<Any?>(null) }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        pushNotificationsEnabled.value = granted
    }
    val listener: (Any?) -> Unit = remember(navController) { { event -> onSettingsEvent(navController, event) } }
    val activity = context.findActivity() ?: return
    Scaffold(topBar = { ScreenContent(listener as Function1<Any?, Any?>, 4).invoke(currentComposer, 3) }) { padding ->
        SettingsScreenContent2(
            state, listener, activity, context, permissionLauncher,
            pushNotificationsEnabled, toolbarEnabled, heavyWallpapersEnabled, selectedSection,
        ).invoke(padding, currentComposer, 0)
    }
    LaunchedEffect(viewModel) {
        viewModel.sideEffectFlow.collect { effect -> onSettingsEvent(navController, effect) }
    }
}

/** Opens the screen or page of a settings click or effect; back and close leave the screen. */
fun onSettingsEvent(navController: NavController, event: Any?) {
    when (event) {
        SettingsAction.Default, SettingsAction.CloseClicked, SettingsEffect.Close, FavoritesBack ->
            navController.popBackStack()
        SettingsAction.OpenLanguage, SettingsAction.LanguageClicked, OpenLanguages.instance, SettingsEffect.OpenLanguage ->
            navController.navigate(LanguageDestination.route)
        SettingsAction.OpenHelp -> navController.navigate(HelpDestination.route)
        SettingsAction.PremiumClicked, SettingsEffect.OpenPremium -> navController.navigate(PaywallScreenDestination.route)
        SettingsAction.Other -> SessionTracker.openSubscriptionsPage()
        is OpenUriEvent -> SessionTracker.openUri(event.uri)
        is SettingsClick -> when (event.kind) {
            // Row numbers as ListenerAction gives them: 3 the wallpaper paddings, 4 the auto
            // changer, 5 the theme, 12 the footer (the version line, as the service menu's button).
            3 -> navController.navigate(ScreenDestination.WallpaperPaddingsScreenDestination.route)
            4 -> navController.navigate(FentaNixScreenDestination.route)
            5 -> navController.navigate(ScreenDestination.ThemeMenuDestination.route)
            12 -> navController.navigate(ScreenDestination.ServiceMenuScreenDestination.route)
        }
    }
}
