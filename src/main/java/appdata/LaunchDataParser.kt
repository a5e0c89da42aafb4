package appdata

import android.content.Intent
import app.wallpaper9.DeepLinkable
import intents.parseIntent

/** Reads what the app was launched for: the deep link of the launch intent, if it has one. */
object LaunchDataParser {
    @JvmStatic
    fun parse(intent: Intent?): DeepLinkable? = intent?.parseIntent()
}
