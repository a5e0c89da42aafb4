package app.activity;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The platform methods used to recreate an activity by hand on the releases whose own recreate
 * loses state: ActivityThread's performStopActivity, looked up once by reflection. Either field
 * is null where the platform lacks that form.
 */
public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    /** android.app.ActivityThread, or null if it can't be loaded. */
    public static final Class<?> activityThreadClass = findActivityThread();

    /** performStopActivity(IBinder, boolean, String), or null. */
    public static final Method stopMethodWithReason = find("performStopActivity", IBinder.class, boolean.class, String.class);

    /** performStopActivity(IBinder, boolean), or null. */
    public static final Method stopMethod = find("performStopActivity", IBinder.class, boolean.class);

    private static Class<?> findActivityThread() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method find(String name, Class<?>... parameterTypes) {
        if (activityThreadClass == null) return null;
        try {
            Method method = activityThreadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
