/*
 * Reads deprecation rules from the app settings into shared static state, then uses that state to
 * drop deprecated events from a batch. loadDeprecatedEvents fills deprecatedEventNames and
 * deprecatedParamConfigs. filterDeprecatedEvents reads only deprecatedEventNames, and only while
 * deprecatedFilteringEnabled is true, so filtering has an effect only after a load and after that
 * flag is set. Both methods return at once while CrashShield marks their object as crashing.
 */
package app.events.deprecated

import com.facebook.appevents.e_2
import com.facebook.internal.l0_2
import com.facebook.internal.u_2
import com.facebook.internal.x_2
import com.facebook.s_2
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashSet

object DeprecatedEventFilter {
    @JvmField
    val deprecatedParamConfigs: ArrayList<DeprecatedParamConfig> = ArrayList()
    /**
     * Checked on every filter call; while it is false, filterDeprecatedEvents leaves the list
     * untouched.
     */
    @JvmField
    var deprecatedFilteringEnabled = false
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    /**
     * Synchronized so that two concurrent loads cannot interleave their clear and add steps on the
     * shared collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        var appSettings: u_2? = null
        if (sc.CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            appSettings = x_2.k(s_2.b(), false) ?: return
            val jsonStr: String? = appSettings.l
            if (jsonStr.isNullOrEmpty()) {
                return
            }
            // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, the name a
            // goes into deprecatedEventNames, and b becomes a config whose params come from ["x"]
            // through l0_2.g.
            val rulesJson = JSONObject(jsonStr)
            deprecatedParamConfigs.clear()
            for (key: String in rulesJson.keys()) {
                // getJSONObject throws for a value that is not an object; the Exception catch then
                // ends the loop at that key, and the keys already handled stay stored.
                val eventObject = rulesJson.getJSONObject(key)
                if (eventObject != null) {
                    if (eventObject.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        val rawParams = eventObject.optJSONArray("deprecated_param")
                        // An event with no deprecated_param array keeps this empty list.
                        val deprecatedParams: List<String> = ArrayList()
                        val config = DeprecatedParamConfig(key, deprecatedParams)
                        if (rawParams != null) {
                            config.setDeprecatedParams(l0_2.g(rawParams))
                        }
                        deprecatedParamConfigs.add(config)
                    }
                }
            }
        } catch (exception: Exception) {
            // malformed settings are ignored
        } catch (throwable: Throwable) {
            sc.CrashShield.handleThrowable(this, throwable)
        }
    }

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<e_2>) {
        if (sc.CrashShield.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (deprecatedFilteringEnabled) {
                // Removing through the iterator keeps the walk free of
                // ConcurrentModificationException.
                val iter = events.iterator()
                while (iter.hasNext()) {
                    val event = iter.next()
                    if (deprecatedEventNames.contains(event.b())) {
                        iter.remove()
                    }
                }
            }
        } catch (e: Throwable) {
            sc.CrashShield.handleThrowable(DeprecatedEventFilter::class.java, e)
        }
    }
}
