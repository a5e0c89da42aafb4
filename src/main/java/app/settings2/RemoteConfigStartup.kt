package app.settings2

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Start-up of the remote config: the defaults of [RemoteConfigEntry], the settings, one fetch and
 * activation (awaited; a failed fetch keeps the defaults), and activation of later updates; the
 * config's listeners are told after each activation.
 */
internal object RemoteConfigStartup {
    suspend fun start(config: RemoteConfig) {
        suspendCancellableCoroutine { continuation ->
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            val defaults = HashMap<String, Any>()
            for (entry in RemoteConfigEntry.entries) {
                val value = entry.defaultValue
                // Byte arrays become text; everything else is stored as its string form.
                defaults[entry.name] = if (value is ByteArray) String(value) else value.toString()
            }
            remoteConfig.setDefaultsAsync(defaults)
            remoteConfig.setConfigSettingsAsync(FirebaseRemoteConfigSettings.Builder().build())
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                config.notifyListeners()
                if (continuation.isActive) continuation.resume(Unit)
            }
            remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    remoteConfig.activate().addOnCompleteListener { config.notifyListeners() }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                }
            })
        }
    }
}
