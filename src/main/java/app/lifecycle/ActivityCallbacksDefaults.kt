/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default body, so implementers
 * override only the callbacks they react to. Every other lifecycle event falls through without
 * effect.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

interface ActivityCallbacksDefaults : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityStarted(activity: Activity): Unit {}

  override fun onActivityResumed(activity: Activity): Unit {}

  override fun onActivityPaused(activity: Activity): Unit {}

  override fun onActivityStopped(activity: Activity): Unit {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityDestroyed(activity: Activity): Unit {}
}
