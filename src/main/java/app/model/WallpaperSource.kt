package app.model

import androidx.compose.ui.text.TextRange

/** Where the editor pushes its text and selection (app.editor.ViewModelCoroutine). */
fun interface WallpaperSource {
    fun update(text: CharSequence, selection: TextRange)
}
