/*
 * Holds the two suspend routines of the splash view model. runSplashStartup runs the start-up
 * steps and may show an interstitial, then emits the effect that opens the main screen with data
 * parsed from the launch intent. showSplashProgress picks a splash layout from remote config and
 * emits two events half a second apart.
 */
package app.splash

import ads.InterstitialAds
import appdata.LaunchDataParser
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import placement.AdPlacement
import splashevent.SplashTypeEvent
import splashstate.OpenMainScreen
import splashstate.SplashType

suspend fun runSplashStartup(viewModel: SplashViewModel) {
    // The start-up steps (remote config, the wallpaper groups...) run before the main screen opens.
    viewModel.initializeLifecycleStoreUseCase.stepRunner.execute()
    viewModel.toolbarManager.showIfEnabled()
    // first() suspends until the preferences flow emits, and reads only that one value; the
    // interstitial is never shown on a first launch.
    val preferences = viewModel.preferencesRepository.appPrefs.first()
    if (preferences.isNotFirstAppLaunch) {
        if (viewModel.remoteConfigRepository.getConfigValue<Boolean>("InterstitialAd_AfterSplashscreen_Enabled")) {
            InterstitialAds.show(AdPlacement.AFTER_SPLASHSCREEN)
        }
    }
    viewModel.sendEffect(OpenMainScreen(LaunchDataParser.parse(viewModel.launchIntent)))
}

suspend fun showSplashProgress(viewModel: SplashViewModel) {
    val splashScreenType = viewModel.remoteConfigRepository.getConfigValue<String>("SplashScreen_Type")
    // Only the exact value "wallpapers" gives V2; "progressbar" or any other string gives V1, so
    // the first test changes nothing.
    val kind = if (splashScreenType == "progressbar" || splashScreenType != "wallpapers")
        SplashType.V1
    else
        SplashType.V2

    viewModel.sendEvent(SplashTypeEvent(kind))
    // The second event follows the type event after a fixed 500 ms pause.
    delay(500L)
    viewModel.sendEvent(cq.f2_2(2))
}
