/*
 * Resolves the locale the app should use. Below API 33 it also attaches a LocaleConfigListener to
 * every created AppCompatActivity, so that configuration changes keep that locale.
 */
package app.lifecycle

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import java.util.Locale

import app.locale.LocaleSettings

object LocaleHelper : ActivityCallbacksDefaults {

    /**
     * Read only on API 33 and above by getCurrentLocale. While it is null, the system-locale
     * lookup is skipped and Locale.getDefault is used.
     */
    @JvmField
    var appContext: Context? = null

    /**
     * Order of preference: the first entry of LocaleSettings.applicationLocales(), then the first
     * system locale, and, on API 33 and above only, the JVM default when no system locale can be
     * read.
     */
    fun getCurrentLocale(): Locale {
        return LocaleSettings.applicationLocales()[0]
            ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext?.getSystemService(LocaleManager::class.java)?.systemLocales?.get(0)
                    ?: Locale.getDefault()
            } else {
                Resources.getSystem().configuration.locales.get(0)!!
            }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Nothing to register on API 33 and above.
        } else {
            val isListenerReAdded: Boolean =
                (activity is AppCompatActivity).also { wasReadded ->
                    if (wasReadded) {
                        val localeConfigListener = LocaleConfigListener(activity)
                        (activity as AppCompatActivity).addOnConfigurationChangedListener(localeConfigListener)
                    }
                }
            // A non-AppCompat activity gets no listener, only an error log, so its configuration
            // changes keep the system locale.
            if (!isListenerReAdded) {
                Log.e("LocaleManager", "You should use AppCompatActivity to use LocaleManager")
            }
        }
    }
}
