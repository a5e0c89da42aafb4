/*
 * Receives broadcasts and routes each one by the `kind` fixed at construction, casting `target` to
 * the type that branch needs. Most branches hand the event straight on: to an executor, an
 * activity, a listener registry, a deep-link handler or an ad request handler. The install-state
 * branch reads the extras, logs them and fans the resulting state out to every registered listener
 * under the registry's lock. The connectivity branch runs work on a short-lived executor only
 * while a connected network exists.
 */
package app.misc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.g0_2
import app.ads.AdRequestHandler
import androidx.media3.common.AudioAttributes
import app.install.InstallStateRegistry
import app.parser.IntentParser
import app.receiver.ReceiverHandler
import app.registry.ListenerRegistry
import android.media.AudioDeviceInfo
import app.tracking2.Singular
import app.update.AppUpdateHandler
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.android.play.core.install.InstallState.zza
import java.util.HashSet
import java.util.concurrent.Executors

/**
 * `target` must match the type cast in the branch for `kind`; a mismatch throws ClassCastException
 * on the first broadcast, not at construction.
 */
class AppReceiver(val target: Any, val kind: Int): BroadcastReceiver() {
    /**
     * Fixes `kind` at 5, the connectivity check.
     */
    constructor(singular: Singular): this(singular, 5)
    override fun onReceive(context: Context?, intent: Intent?) {
        when(kind) {
            0 -> {
                val builder = target as DestinationBuilder
                // The work runs on the builder's executor, so onReceive returns without doing it
                // itself.
                builder.executor.execute(DispatchTask(2, this, context))
            }
            1 -> (target as CustomTabActivity).finish()
            2 -> {
                val customTabMainActivity = target as CustomTabMainActivity
                val intent2 = Intent(customTabMainActivity, CustomTabMainActivity::class.java)
                intent2.action = "CustomTabMainActivity.action_refresh"
                intent2.putExtra("CustomTabMainActivity.extra_url", intent!!.getStringExtra("CustomTabMainActivity.extra_url"))
                // SINGLE_TOP with CLEAR_TOP delivers the refresh to an existing instance that is
                // on top, instead of stacking a new one.
                intent2.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                customTabMainActivity.startActivity(intent2)
            }
            3 -> {
                val registry: ListenerRegistry = target as InstallStateRegistry
                // Only broadcasts naming this app's package are processed; all others are just
                // logged below. Because the name equals the non-null packageName, the later `!!`
                // on it cannot fail.
                if (context!!.packageName == intent!!.getStringExtra("package.name")) {
                    registry.logger.log("List of extras in received intent:")
                    // Throws if the broadcast carries no extras bundle.
                    for (key in intent.extras!!.keySet()) {
                        registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    val logger = registry.logger
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing numeric extras default to 0, so an install broadcast with no status
                    // reads as status 0.
                    val installState = zza(
                        intent.getIntExtra("install.status", 0),
                        intent.getLongExtra("bytes.downloaded", 0L),
                        intent.getLongExtra("total.bytes.to.download", 0L),
                        intent.getIntExtra("error.code", 0),
                        intent.getStringExtra("package.name")!!
                    )
                    registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", installState)
                    synchronized(registry) {
                        // The copy is taken under the lock, so listeners added or removed during a
                        // callback do not disturb the iteration; duplicates collapse and the order
                        // is unspecified.
                        val it = HashSet<Any?>(registry.listeners).iterator()
                        while (it.hasNext()) {
                            // Each registered listener must be an AppUpdateHandler, or the loop
                            // throws partway through.
                            val listener = it.next() as AppUpdateHandler
                            listener.onUpdateStatus(installState)
                        }
                    }
                } else {
                    registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"))
                }
            }
            // Skips the sticky broadcast replayed at registration and reacts only to fresh ones.
            4 -> if (!isInitialStickyBroadcast) {
                val receiverHandler = target as ReceiverHandler
                val deepLink = IntentParser.parse(
                    context,
                    intent,
                    receiverHandler.config as AudioAttributes,
                    receiverHandler.store as AudioDeviceInfo
                )
                receiverHandler.deliver(deepLink)
            }
            5 -> {
                intent!!.action
                val systemService = context!!.getSystemService(Context.CONNECTIVITY_SERVICE)
                val activeNetworkInfo = (systemService as ConnectivityManager).activeNetworkInfo
                // Does nothing when there is no active network or it is not connected.
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    // A new executor is made on each qualifying broadcast; shutdown lets the
                    // queued task finish and then ends the thread.
                    val executor = Executors.newSingleThreadExecutor()
                    executor.execute(g0_2(this, 12))
                    executor.shutdown()
                }
            }
            else -> (target as AdRequestHandler).handleRequest()
        }
    }
}
