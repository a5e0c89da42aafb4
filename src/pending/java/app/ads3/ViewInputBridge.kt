/*
 * Connects an Android View to the soft keyboard. When the system asks for an input connection, the
 * editor info is filled from the current text, selection and IME options, and EmojiCompat adds its
 * settings once configured. A RecordingConnection is then built from the current value together
 * with focus, scroll and editor state. Connections are tracked only through weak references.
 */
package app.ads3

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import app.model.EditorState
import app.ads.InputSession
import app.callbacks.ConnectionCallbacks
import app.util3.CursorState
import app.editing.ImeOptions
import androidx.emoji2.text.EmojiCompat
import app.ads.FocusState
import app.lambdas.FactoryInitializer
import app.range.TextRange
import app.text.ScrollState
import java.lang.ref.WeakReference

class ViewInputBridge(val view: View, inputEvents: InputEvents, val viewConfig: ViewConfig) : InputSession {

    var focusState: FocusState? = null
    var textState: ScrollState? = null
    var editorState: EditorState? = null

    var candidateBounds: Rect? = null

    var inputEventListener: (Any?) -> Unit = {}
    var outputEventListener: (Any?) -> Unit = {}

    /**
     * Starts as empty text with a zero selection; onCreateInputConnection reads it, so it must be
     * updated before the keyboard connects.
     */
    var textFieldValue = CursorState("", TextRange.Zero)
    var imeOptions: ImeOptions = ImeOptions.Default

    val connections = ArrayList<WeakReference<RecordingConnection>>()
    /**
     * Created on first access without synchronization, so it must only be touched from one thread.
     */
    val connectionFactoryImpl: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, FactoryInitializer(this, 3))
    val cursorAnchorController = CursorAnchorController(inputEvents, viewConfig)

    override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection {
        val value = textFieldValue
        editorInfo.update(value.annotatedText.text, value.selection, imeOptions)
        @Suppress("UNUSED_VARIABLE")
        val debugConfig: DebugConfig = DebugConfigHolder.current
        // Emoji handling is applied only once EmojiCompat reports it is configured.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(editorInfo)
        }
        val current = textFieldValue
        val autoCorrect = imeOptions.autoCorrect
        val callbacks = ConnectionCallbacks(this, 8)
        val connection = RecordingConnection(current, callbacks, autoCorrect, focusState, textState, editorState)
        // A weak reference lets a connection the system has dropped be collected even though it
        // stays listed.
        connections.add(WeakReference(connection))
        return connection
    }
}
