/*
 * Declares the measurement calls as abstract methods that return d_2. The companion creates an
 * implementation when a suitable platform service exists and returns null otherwise.
 */
package app.wallpaper7

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import app.runtime.d_2

abstract class MeasurementApiFactory {
    abstract fun getMeasurementApiStatus(): d_2<*>

    /**
     * Registers an attribution source for the given input event.
     *
     * @param attributionSource Source Uri
     * @param event Input event of the user interaction
     */
    abstract fun registerSourceWithEvent(
        attributionSource: Uri,
        event: InputEvent?,
    ): d_2<*>

    /**
     * Registers a trigger.
     *
     * @param trigger Trigger Uri
     */
    abstract fun registerTrigger(trigger: Uri): d_2<*>

    companion object {
        // On SDK 33 or later with o8.b_2.a() at least 5, the service is s8.c_2. On SDK 31 or 32
        // with o8.a_2.a() at least 9, it comes from s8.b_2. For example, SDK 33 with o8.b_2.a()
        // returning 4 fails the first test, the second test sees 0 because the level is not 31 or
        // 32, and create returns null.
        fun create(context: Context): MeasurementApiImpl? {
            Log.d("MeasurementManager",
                "AdServicesInfo.version=" + if (Build.VERSION.SDK_INT >= 33) o8.b_2.a() else 0)
            var service: yb.b_2? = null
            if (Build.VERSION.SDK_INT >= 33 && o8.b_2.a() >= 5) {
                service = s8.c_2(context, 1)
            } else if ((if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) o8.a_2.a() else 0) >= 9) {
                try {
                    service = s8.b_2(context, 0).invoke(context) as yb.b_2?
                } catch (exception: NoClassDefFoundError) {
                    Log.d("MeasurementManager",
                        "Unable to find adservices code, check manifest for uses-library tag, versionS=" + if (Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32) o8.a_2.a() else 0)
                    service = null
                }
            }
            return if (service != null) {
                MeasurementApiImpl(service)
            } else null
        }
    }
}
