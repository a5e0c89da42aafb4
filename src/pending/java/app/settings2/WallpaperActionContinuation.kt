/*
 * Runs one of several small suspend steps. The constructor fixes which step runs (caseIndex) and
 * its two inputs (payload and extra). invokeSuspend casts those inputs to the types the chosen
 * step expects and returns that step's result. Steps 0 to 2 locate cached files or decode them.
 * Steps 3 to 8 drive navigation, startup, settings and onboarding state, step 9 runs a blocking
 * block, and any other index forwards an update event. No step reads the value argument.
 */
package app.settings2

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.compose.MutableStateHolder
import app.documents.InfoDocument
import app.events.ArgsHandler
import app.events.RepositoryBinding
import app.events.UpdateEvent
import app.events.UpdateHandler
import app.flow4.StartupViewModel
import app.help.HelpDestination
import app.language.LanguageDestination
import app.lifecycle.SessionTracker
import app.navigation.toScreenDestination
import app.onboarding.OnboardingPage
import app.onboarding.OnboardingResult
import app.progress.AppSession
import app.settings5.BaseMessage
import app.settings5.OpenUriEvent
import app.settings5.SetAppToolbarState
import app.settings5.SetPushNotificationsState
import app.settings5.SettingsAction
import app.startup.ProceedAction
import app.startup.StartupState
import app.wallpaper9.WallpaperInfo2
import app.wallpaper9.WallpaperIntentReader
import java.io.File
import kotlinx.coroutines.runInterruptible
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

// Suspend steps used by several screens; [caseIndex] selects the one that runs.
class WallpaperActionContinuation(
    private val caseIndex: Int,
    private val payload: Any?,
    private val extra: Any?,
) {
    /**
     * The casts are unchecked. A payload or extra of the wrong type fails with ClassCastException
     * at the step's cast, or later when a generic function type is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(value: Any?): Any? {
        return when (caseIndex) {
            // ── finds the file by path, else by its name in the wallpaper cache ──
            0 -> {
                val cache = extra as WallpaperFileCache
                val path = payload as String
                File(path).takeIf { it.exists() }
                    ?: File(
                        WallpaperFileCache.getTempDir(cache),
                        WallpaperFileCache.getFileName(cache, path),
                    ).takeIf { it.exists() }
            }

            // ── finds the file by path, else by its name in the local cache ──
            1 -> {
                val cache = extra as LocalFileCache
                val path = payload as String
                // Same lookup as step 0, but the cached name is derived inline by the same rule
                // (strip the scheme and host, then turn slashes into dashes), under
                // LocalFileCache's temp directory.
                File(path).takeIf { it.exists() }
                    ?: File(
                        LocalFileCache.getTempDir(cache),
                        path.substringAfter("://", path)
                            .let { it.substringAfter("/", it) }
                            .replace("/", "-"),
                    ).takeIf { it.exists() }
            }

            // ── decodes the JSON stored in the file, null on failure ──
            2 -> {
                val file = extra as File
                // Any read or parse error, including a missing file, becomes null instead of
                // propagating.
                runCatching {
                    Json.decodeFromString<WallpaperInfo2>(file.readText())
                }.getOrNull()
            }

            // ── reads the arguments from the intent and navigates to them ──
            3 -> {
                val args = WallpaperIntentReader.readParcelData(payload as Intent)
                // Nothing happens when the intent carries no data or the data maps to no
                // destination; the step returns Unit either way.
                val route = if (args != null) toScreenDestination(args) else null
                if (route != null) {
                    helpers.m.D(extra as ArgsHandler, route)
                }
                Unit
            }

            // ── proceeds with startup, or closes the activity ──
            4 -> {
                // The activity is nullable, so with no started session and no activity this step
                // does nothing.
                if (AppSession.isStarted) {
                    (payload as StartupViewModel).onAction(ProceedAction)
                } else {
                    (extra as AppCompatActivity?)?.finish()
                }
                Unit
            }

            // ── replaces the page in the startup state ──
            5 -> {
                (payload as StartupState).copy(extra as OnboardingPage)
            }

            // ── handles a settings action ──
            6 -> {
                val repo = extra as RepositoryBinding
                // The when has no else branch, so a message that matches none of these branches is
                // ignored. Each navigating branch fetches the controller from the repository's
                // navigation at the moment it runs.
                when (val event = payload as BaseMessage) {
                    // Default leaves the screen by popping the back stack.
                    SettingsAction.Default -> repo.source.navigation.controller().popBackStack()
                    is OpenUriEvent -> SessionTracker.openUri(event.uri)
                    SettingsAction.Other -> SessionTracker.openSubscriptionsPage()
                    SettingsAction.OpenLanguage ->
                        helpers.m.D(repo.source.navigation.controller(), LanguageDestination)
                    SettingsAction.OpenHelp ->
                        helpers.m.D(repo.source.navigation.controller(), HelpDestination)
                    SettingsAction.OpenTermsOfUse ->
                        helpers.m.D(repo.source.navigation.controller(), InfoDocument.TERMS_OF_USE)
                    SettingsAction.OpenCopyright ->
                        helpers.m.D(repo.source.navigation.controller(), InfoDocument.COPYRIGHT)
                    SettingsAction.OpenPrivacyPolicy ->
                        helpers.m.D(repo.source.navigation.controller(), InfoDocument.PRIVACY_POLICY)
                    SettingsAction.OpenLicenses ->
                        helpers.m.D(repo.source.navigation.controller(), InfoDocument.LICENSES)
                }
                Unit
            }

            // ── turns both settings off when the state is false ──
            7 -> {
                // Only a false state triggers work. Both settings are then switched off, toolbar
                // first and push notifications second; a true state leaves them untouched.
                val setPreferenceIfChanged = payload as (Any) -> Unit
                val isChecked = (extra as MutableStateHolder).value as Boolean
                if (!isChecked) {
                    val setAppToolbarState = SetAppToolbarState(false)
                    setPreferenceIfChanged.invoke(setAppToolbarState)

                    val setPushNotificationsState = SetPushNotificationsState(false)
                    setPreferenceIfChanged.invoke(setPushNotificationsState)
                }
                Unit
            }

            // ── stores a non-null result in the state ──
            8 -> {
                // A null result keeps the state holder's existing value.
                val result = payload as OnboardingResult?
                if (result != null) {
                    (extra as MutableStateHolder).value = result
                }
                Unit
            }

            // ── runs the blocking call so that cancellation interrupts it ──
            9 -> {
                // runInterruptible turns coroutine cancellation into a thread interrupt of the
                // block, and the block's return value becomes this step's result.
                val block = extra as () -> Any?
                runInterruptible { block.invoke() }
            }

            // ── passes the event data to its handler ──
            else -> {
                // The payload must be an UpdateEvent, so the is-check always matches and the
                // handler receives the event's data.
                when (val event = payload as UpdateEvent) {
                    is UpdateEvent -> (extra as UpdateHandler).onUpdate(event.data)
                }
                Unit
            }
        }
    }
}
