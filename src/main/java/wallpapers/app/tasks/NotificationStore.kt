package wallpapers.app.tasks

import android.content.Context
import app.settings2.RemoteConfig

/** The notification settings' holder that the Koin container builds from the context and remote config. */
class NotificationStore(
    val context: Context,
    val remoteConfig: RemoteConfig,
)
