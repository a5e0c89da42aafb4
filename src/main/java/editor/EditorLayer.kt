package editor

/** A layer of the editor canvas (the editor's Layer); its zoom state is kept beside it. */
typealias EditorLayer = app.editor2.Layer
