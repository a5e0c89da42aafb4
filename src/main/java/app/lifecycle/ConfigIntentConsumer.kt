/*
 * Dispatches on i. For 0 the value must be a Configuration, and ThemeManager.contrastEnabled is
 * refreshed from the dark-theme check. For any other i the value is cast to an Intent and handed
 * to IntentRouter on its scope, so accept returns before handling ends. A value of the wrong type
 * throws ClassCastException.
 */
package app.lifecycle

import android.content.Intent
import android.content.res.Configuration

import app.intent.IntentRouter
import app.util.ValueConsumer

import kotlinx.coroutines.launch

class ConfigIntentConsumer(val i: Int): ValueConsumer<Any> {
    override fun accept(value: Any) {
        when (i) {
            0 -> {
                value as Configuration
                ThemeManager.contrastEnabled.value = ThemeManager.isDarkThemeActive()
            }

            else -> {
                val intent = value as Intent
                IntentRouter.scope.launch { IntentRouter.handle(intent) }
            }
        }
    }
}
