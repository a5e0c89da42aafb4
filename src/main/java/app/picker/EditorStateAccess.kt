package app.picker

import app.editor2.EditorState
import app.editor2.Layer
import app.receiver.StatefulViewModel

/** The editor's layers (the state keeps them behind [EditorState.getLayers]). */
internal val EditorState.layers: List<Layer>
    get() = getLayers()

/** A layer's id: the id of its state. */
internal val Layer.id: Long
    get() = state.id

/** The view model's current state, under the name the editor's steps read it by. */
internal fun <S : Any> StatefulViewModel<S>.getState(): S = state
