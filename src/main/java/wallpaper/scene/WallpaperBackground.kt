package wallpaper.scene

import android.os.Parcelable

/**
 * The sky of a dynamic wallpaper theme: which palette set the background element paints with.
 * Its seven kinds are the palette objects ThemeOptionA..E and PlainBackgroundA/B.
 */
sealed interface WallpaperBackground : Parcelable
