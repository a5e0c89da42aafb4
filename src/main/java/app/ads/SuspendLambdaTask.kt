package app.ads

import android.view.Choreographer
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import wallpaper.scene.DayFractionConfig

class SuspendLambdaTask(val mode: Int) : suspend (Any?) -> Any? {

    constructor() : this(0)

    /** The compiled form passes the lambda's arity and a completion; neither is kept. */
    constructor(arity: Int, completion: Any?, mode: Int) : this(mode)

    override suspend fun invoke(value: Any?): Any? = when(mode){
        // Choreographer.getInstance() is per thread and throws on a thread without a Looper, so
        // mode 0 must run on one.
        0-> Choreographer.getInstance()
        1->{
            updateCurrentHour()
            Unit
        }
        2->{
            updateDayProgress()
            Unit
        }
        else->Unit
    }

    private fun updateCurrentHour(){
        // The scene's weather and time (DayFractionConfig, which WallpaperSceneController reads). If
        // the forecast, today's entry or a matching hour is missing, cachedFlow keeps its value.
        DayFractionConfig.cachedUnit?.let { weatherData->
            weatherData.datesForecast.let { dailyForecasts ->
                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                val day = dailyForecasts.firstOrNull {
                    it?.date == now.date
                } ?: return
                val hours = day.hourlyForecast
                hours.getOrNull(now.hour)?.let { hourEntry ->
                    DayFractionConfig.cachedFlow = hourEntry
                }

            }
        }
    }

    // Fraction of the day that has passed, from 0 to 1.
    private fun updateDayProgress(){
        // At 06:00 this gives 21600 / 86400 = 0.25. The last second of the day gives just under 1.
        DayFractionConfig.dayFraction = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).time.toSecondOfDay().toFloat() / 86400
    }

}
