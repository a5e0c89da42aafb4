/*
 * Saves a new auto-change interval to preferences, then restarts the changer's schedule from the
 * current moment.
 */
package fentanix

import app.settings2.IntPrefUpdate
import app.settings2.PreferencesRepository
import dradenia.FentanixScheduler
import dradenia.FentanixSetupCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class FentaNixIntervalSetter(
    val fentaNixUtil: FentanixScheduler,
    val preferencesRepository: PreferencesRepository
) {
    /**
     * Returns as soon as the reschedule is launched, without waiting for it to finish; if the
     * preference write throws, no reschedule is started.
     */
    suspend fun setInterval(interval: Int) {
        // The write completes before the launch below, so rescheduling only begins once the new
        // interval is stored.
        coroutineScope(
            IntPrefUpdate(
                store = preferencesRepository,
                amount = interval,
                variant = 2
            )
        )
        // The auto changer setup runs in its own scope, not tied to the caller
        CoroutineScope(Dispatchers.IO + zp.a2_2.b).launch {
            FentanixSetupCoroutine(fentaNixUtil).rescheduleFromNow()
        }
    }
}
