package registry

import java.lang.ref.WeakReference

/** One open measurement session: the ad session and a weak reference to its view. */
class SessionEntry(@JvmField val adSession: adsession.AdSession) {
    @JvmField
    var viewRef: WeakReference<android.view.View?> = WeakReference(null)
}
