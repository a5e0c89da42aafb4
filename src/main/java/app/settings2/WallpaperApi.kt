/*
 * Holds the client given as wallpapersHttpClient and exposes it unchanged.
 */
package app.settings2

import app.progress.SchedulerProvider

class WallpaperApi(val wallpapersHttpClient: SchedulerProvider)
