package app.lifecycle

import android.app.Activity
import android.os.Bundle

import app.base.BaseActivity

object ForegroundActivityTracker : ActivityCallbacksDefaults {
  var foregroundActivity: BaseActivity? = null

  /**
   * Keeps the first BaseActivity created and ignores later ones until that one is destroyed.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (foregroundActivity == null && activity is BaseActivity) {
      foregroundActivity = activity
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (activity == foregroundActivity) {
      foregroundActivity = null
    }
  }
}
