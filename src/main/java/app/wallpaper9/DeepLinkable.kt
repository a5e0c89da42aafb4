package app.wallpaper9

import android.content.Intent
import android.net.Uri
import android.os.Parcelable

/**
 * Interface for classes that can generate deep link intents.
 */
interface DeepLinkable : Parcelable {
    fun toDeepLinkIntent(): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse("wallpo://main"))
            .putExtra("data", this)
    }
}
