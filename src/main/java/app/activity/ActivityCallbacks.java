package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity being recreated by hand: it notes when that activity starts and is
 * destroyed, and keeps the activity's token while the recreation runs.
 */
public final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated, set while the recreation runs. */
    public Object token;

    private Activity activity;
    private final int activityHash;
    public boolean started;
    public boolean destroyed;

    public ActivityCallbacks(Activity aboutToRecreate) {
        this.activity = aboutToRecreate;
        this.activityHash = aboutToRecreate.hashCode();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.activity == activity) started = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            destroyed = true;
        }
    }

    @Override
    public String toString() {
        return "ActivityCallbacks(activity=" + activityHash + ", started=" + started + ", destroyed=" + destroyed + ")";
    }
}
