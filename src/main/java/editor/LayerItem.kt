package editor

import androidx.compose.runtime.MutableState

/** What a layer of the editor shows and how: its text, image or sticker model. */
typealias LayerStyle = app.editor2.ContentModel

/** The style of a text layer: the editor's text model. */
typealias TextLayerStyle = app.editor2.Text

/** What a layer shows, with its observable [style]. */
class LayerContent(@JvmField val style: MutableState<LayerStyle?>)

/** One layer of the editor's stack. */
class LayerItem(@JvmField val content: LayerContent)

/** The layers of the editor, back to front. */
class LayerStack(@JvmField val items: List<LayerItem>)

/** The user picked [item] in the layers panel. */
data class LayerSelected(@JvmField val item: LayerItem)
