/*
 * Undoes an attach registration: removes the state listener from the view, then drops the registry
 * entry from the view's ChannelFactory listener set, and returns Unit.
 */
package app.ads

import app.function.Callback
import app.holder.ChannelFactory

class AttachListenerRemover(val view: HostView, val l: AttachStateListener, val attachListener: ListenerRegistry): Callback {
    override fun invoke(): Any? {
        view.removeOnAttachStateChangeListener(l)
        ChannelFactory.forView(view).listeners.remove(attachListener)
        return Unit
    }
}
