package androidx.work.compat

import app.wallpaper9.GroupType
import app.wallpaper9.WallpaperPreviewArguments

/** The kind of group the preview was opened from, as the feed's ad placement (DisabledState kind 4) reads it. */
val WallpaperPreviewArguments.source: GroupType?
    get() = groupType
