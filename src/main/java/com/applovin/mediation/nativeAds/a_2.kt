package com.applovin.mediation.nativeAds

import android.view.View
import app.update.AppUpdateHandler

/**
 * A click listener of the app (R8 placed it in this package), by [kind]: 7 is the update bar's
 * "restart now", which installs the downloaded update.
 */
class a_2(@JvmField val owner: Any?, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            7 -> (owner as AppUpdateHandler).flowManager.completeUpdate()
            else -> throw IllegalArgumentException("no click body $kind")
        }
    }
}
