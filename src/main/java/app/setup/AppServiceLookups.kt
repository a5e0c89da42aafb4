package app.setup

import android.content.Context
import app.actions.AdManager
import app.settings2.RemoteConfig
import org.koin.core.context.GlobalContext

/** The app's remote config, for [ServiceContainer] (the container holds the one instance). */
fun RemoteConfig(context: Context): RemoteConfig = GlobalContext.get().get()

/** The app's purchases manager, for [ServiceContainer] (the container holds the one instance). */
fun AdManager(context: Context): AdManager = GlobalContext.get().get()
