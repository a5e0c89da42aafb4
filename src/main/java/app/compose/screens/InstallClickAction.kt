package app.compose.screens

import io.appmetrica.analytics.AppMetrica
import helpers.m
import app.download.LayoutState
import app.download.OnInstallClick
import app.download.OnComplainClick

class InstallClickAction(
    private val onEvent: (Any) -> Unit,
    private val state: LayoutState,
    private val mode: Int
): Function0<Unit> {

    /**
     * Same as the primary constructor, with the arguments in a different order.
     */
    constructor(state: LayoutState, onEvent: (Any) -> Unit, mode: Int) : this(onEvent, state, mode)

    override fun invoke() {
        when (mode) {
            // Modes 0 and 2 behave identically. Unknown modes send the wallpaper itself as the
            // event.
            0, 2 -> showPagerActions(state, onEvent)
            1 -> {
                // The click is reported with identical params before the install event is
                // dispatched.
                val params = mapOf("id" to state.wallpaper.id, "index" to state.wallpaper.index, "type" to "main")
                AppMetrica.reportEvent("Click_ButtonInstall", params)
                m.L("Click_ButtonInstall", *params.map { it.key to it.value }.toTypedArray())
                onEvent(OnInstallClick(state.wallpaper))
            }
            3 -> onEvent(OnComplainClick(state.wallpaper))
            else -> onEvent(state.wallpaper)
        }
    }
}

/**
 * The click of the preview's main action button for [state] (the page's layout, null while none
 * is shown), in the form its compiled caller builds it: no layout, nothing to act on.
 */
fun InstallClickAction(state: LayoutState?, onEvent: hp.EventCallback?, mode: Int): () -> Unit =
    if (state == null) ({ }) else InstallClickAction(state, { event: Any -> onEvent?.invoke(event) }, mode)

/** The actions of the pager's page: setting [state]'s wallpaper (the preview's main action). */
internal fun showPagerActions(state: LayoutState, onEvent: (Any) -> Unit) {
    onEvent(OnInstallClick(state.wallpaper))
}
