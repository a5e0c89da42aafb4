package app.lifecycle

import android.app.Activity
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

object ForegroundActivityTracker : ActivityCallbacksDefaults {
  var foregroundActivity: AppCompatActivity? = null

  /**
   * Keeps the first AppCompatActivity created and ignores later ones until that one is destroyed.
   */
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    if (foregroundActivity == null && activity is AppCompatActivity) {
      foregroundActivity = activity
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    if (activity == foregroundActivity) {
      foregroundActivity = null
    }
  }
}
