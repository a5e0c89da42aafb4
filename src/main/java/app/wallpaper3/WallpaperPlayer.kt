/*
 * A Unity player that removes each child view right after it is added and ignores any failure to
 * remove it.
 */
package app.wallpaper3

import android.content.Context
import android.view.View
import com.unity3d.player.UnityPlayer

class WallpaperPlayer(context: Context) : UnityPlayer(context) {
    override fun onViewAdded(view: View) {
        super.onViewAdded(view)
        runCatching { this.removeView(view) }
    }
}
