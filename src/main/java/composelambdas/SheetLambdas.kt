package composelambdas

import androidx.compose.runtime.Composer
import app.editor2.EditorState
import app.editor2.RefreshLayers
import app.editor2.ReloadWallpaper
import app.sheet.SheetViews
import app.sheet.render

/** The sheet's icon blocks (kinds 19-23, SheetViews.SheetIcon); kind 17 is an alignment the list arrangement doesn't run. */
class IndexedLambda(val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.render { SheetViews.SheetIcon(kind) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** A click that sends a fixed editor event: 29 (first option) reloads the wallpaper, 28 (second option) refreshes the layers. */
class SendEvent(onIntent: hp.c_2<*, *>, val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val onIntent = onIntent as (Any?) -> Any?
    override fun invoke(): Any? = onIntent(if (kind == 29) ReloadWallpaper else RefreshLayers)
}

/** The action footer's face (kind 6): a check, or a progress while the design is being saved. */
class StateLabel(private val state: EditorState, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (state.isSaveJobInProgress) c4.s_2.b(null, 0L, null, composer, 0) else composer.render { SheetViews.SheetIcon(22) }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
