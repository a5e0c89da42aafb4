/*
 * Loads and shows an app-open splash ad through the Mintegral SDK under Google mediation. loadAd
 * reads two ids from the server parameters and fails the load callback if they don't validate.
 * Otherwise it stores a SplashHolder whose MBSplashHandler has this adapter registered as load and
 * show listener, then preloads. showAd depends on that holder, so loadAd must succeed first;
 * otherwise showAd returns without doing anything.
 */
package ads.splash

import ads.base.BaseSplashAdapter
import ads.config.MintegralConfig
import ads.holder.SplashHolder
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MintegralSplashAdapter(
    configuration: MediationAppOpenAdConfiguration,
    callback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
) : BaseSplashAdapter(configuration, callback) {

    fun loadAd() {
        val serverParameters = configuration.serverParameters
        val unitId = serverParameters.getString("ad_unit_id")
        val placementId = serverParameters.getString("placement_id")
        // A non-null result from validate counts as an error: the callback fails and no holder or
        // handler is created.
        MintegralConfig.validate(unitId, placementId)?.let { error ->
            callback.onFailure(error)
            return
        }
        val h = SplashHolder(7)
        // Set here so that showAd can find it. It stays null after a failed validation.
        holder = h
        h.handler = MBSplashHandler(placementId, unitId, true, 5)
        (h.handler as MBSplashHandler?)?.setSplashLoadListener(this)
        (h.handler as MBSplashHandler?)?.setSplashShowListener(this)
        (h.handler as MBSplashHandler?)?.preLoad()
    }

    override fun showAd(context: Context) {
        // Throws ClassCastException if the context given is not an Activity.
        val activity = context as Activity
        val h = holder ?: return
        val container = RelativeLayout(activity).also { layout ->
            val decor = activity.window.decorView
            val content = decor.findViewById<ViewGroup>(android.R.id.content)
            // The new container is attached to the activity's content view before show is called.
            // The !! throws if the decor view has no android.R.id.content view.
            content!!.addView(layout)
        }
        (h.handler as MBSplashHandler?)?.show(container)
    }
}
