/*
 * Forwards a received value to callback, then sets visibleState to false. Kind 0 wraps a Layer in
 * AddLayer first, and any other kind passes the value on as an ActionEvent.
 */
package app.sheet

import app.download.ActionEvent
import app.editor2.AddLayer
import app.editor2.Layer
import app.runtime.MutableState2
import p1.getValue
import p1.setValue

class EventForwarder(
    @JvmField val callback: (Any) -> Unit,
    @JvmField val visibleState: MutableState2,
    @JvmField val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type makes this cast throw before callback runs or the
                // state changes.
                val layer = value as Layer
                callback(AddLayer(layer))
                visibleState.setValue(false)
            }
            else -> {
                val event = value as ActionEvent
                callback(event)
                visibleState.setValue(false)
            }
        }
    }
}
