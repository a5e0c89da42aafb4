package app.install

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.misc.AppReceiver
import app.registry.ListenerRegistry

/**
 * The listeners of in-app update install states: while any is registered, the app listens for
 * Play's install status broadcasts, and the receiver hands each state of this app's update to
 * every listener.
 */
class InstallStateRegistry(context: Context) : ListenerRegistry("AppUpdateListenerRegistry") {
    private val context: Context = context.applicationContext
    private val receiver = AppReceiver(this, 3)
    private var receiving = false

    @Synchronized
    override fun register(listener: Any?) {
        super.register(listener)
        if (!receiving) {
            ContextCompat.registerReceiver(
                context,
                receiver,
                IntentFilter(ACTION_INSTALL_STATUS),
                ContextCompat.RECEIVER_EXPORTED,
            )
            receiving = true
        }
    }

    @Synchronized
    override fun unregister(listener: Any?) {
        super.unregister(listener)
        if (receiving && listeners.isEmpty()) {
            context.unregisterReceiver(receiver)
            receiving = false
        }
    }

    private companion object {
        const val ACTION_INSTALL_STATUS = "com.google.android.play.core.install.ACTION_INSTALL_STATUS"
    }
}
