package intents

import android.content.Intent
import app.wallpaper9.DeepLinkable
import app.wallpaper9.WallpaperIntentReader

/** The deep link an intent carries in its "data" extra, or null when it has none. */
fun Intent.parseIntent(): DeepLinkable? = WallpaperIntentReader.readParcelData(this)
