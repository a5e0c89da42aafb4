package app.chest

import app.prefs.AppSettings

/**
 * Sets one int setting of the stored [AppSettings] to [amount]; the data store update that
 * app.settings2.IntPrefUpdate hands on. [code] 5 is the auto changer's period in hours (the
 * interval that fentanix.FentaNixIntervalSetter saves); no caller uses another code.
 */
class ChestCoroutine(private val amount: Int, private val code: Int) : suspend (AppSettings) -> AppSettings {

    override suspend fun invoke(settings: AppSettings): AppSettings {
        val builder = settings.toBuilder()
        when (code) {
            5 -> builder.setFentaNixPeriodHours2(amount)
            else -> throw IllegalArgumentException("No int setting under code $code")
        }
        return builder.build()
    }
}
