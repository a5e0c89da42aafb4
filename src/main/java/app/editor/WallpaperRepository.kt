package app.editor

/**
 * The editor's text and toolbar state that the editor's coroutines run on (app.editor.ViewModelCoroutine,
 * CollectCoroutine, EmitHandler...). Only the type is written here; its owners add the members their
 * files call.
 */
abstract class WallpaperRepository {
    /** The editor's text field: its text and selection. */
    abstract val textState: androidx.compose.foundation.text.input.TextFieldState

    /** Whether editing is enabled. */
    abstract val enabledState: androidx.compose.runtime.State<Boolean>

    /** Where the text is pushed to (an app.model.WallpaperSource), null before one is set. */
    abstract val source: Any?

    abstract fun refresh()

    abstract fun applyEnabled(enabled: Boolean)

    abstract fun reload()

    abstract fun prepare()

    /** The suspend steps that PostContinuation and RenderContinuation resume. */
    abstract suspend fun post(): Any?

    abstract suspend fun render(): Any?
}
