/*
 * Maps a time-of-day fraction to a phase object that carries how far through the current segment
 * of the day the time is, from 0 to 1.
 */
package app.weather

object SolarPhaseCalculator {
	fun getPhase(progress: Float, times: SunriseSunsetTimes): ThemeProgressible {
		// Wraps values past a full day back into 0..1, but a negative input stays negative and
		// ends in the before-sunrise branch.
		val progress = progress % 1f
		// Ranges are tested in order, so a shared boundary goes to the earlier segment; with
		// sunrise 0.25 and sunset 0.75, progress 0.3 gives
		// ThemeValueAlpha((0.3-0.25)/(0.375-0.25)) = 0.4.
		return when (progress) {
			in times.sunrise..times.sunriseMidpoint ->
				ThemeValueAlpha((progress - times.sunrise) / (times.sunriseMidpoint - times.sunrise))
			in times.sunriseMidpoint..times.midpoint ->
				ThemeValueHidden()
			in times.midpoint..times.sunsetMidpoint ->
				ProgressOffset((progress - times.midpoint) / (times.sunsetMidpoint - times.midpoint))
			in times.sunsetMidpoint..times.sunset ->
				ThemeValueFade((progress - times.sunsetMidpoint) / (times.sunset - times.sunsetMidpoint))
			in (times.sunset..1f) ->
				ProgressFull((progress - times.sunset) / (1f - times.sunset))
			// Before sunrise
			else ->
				ThemeValueScale(progress / times.sunrise)
		}
	}
}
