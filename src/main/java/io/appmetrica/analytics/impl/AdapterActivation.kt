// Names under which merged branches of another AppMetrica build activate the library, where the
// analytics 7.6.0 jar has no class of that name: each hands on to the jar's public entry point.
package io.appmetrica.analytics.impl

import android.content.Context
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapter
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig

/** Activates AppMetrica for a library that uses it (AppMetricaLibraryAdapter.activate). */
class a0_2 {
    companion object {
        @JvmStatic
        fun a(proxy: a0_2?, context: Context?, config: AppMetricaLibraryAdapterConfig?) {
            AppMetricaLibraryAdapter.activate(context!!)
        }
    }
}

/** Activates AppMetrica with the app's config (AppMetrica.activate). */
class r1_2 {
    fun b(context: Context?, config: AppMetricaConfig?) {
        AppMetrica.activate(context!!, config!!)
    }
}
