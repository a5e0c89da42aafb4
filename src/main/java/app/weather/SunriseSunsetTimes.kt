/*
 * Holds sunrise and sunset as fractions of a day and derives the segment boundaries and twilight
 * windows used by phase and day/night checks.
 */
package app.weather

import jp.E0
import app.time.c0_2
import rp.f_2

data class SunriseSunsetTimes(
	val sunrise: Float,
	val sunset: Float,
	val epochDay: Long
) {
	/**
	 * With sunrise 0.25 and sunset 0.75: midpoint 0.5, sunriseMidpoint 0.375, sunsetMidpoint
	 * 0.625.
	 */
	val midpoint = (sunrise + sunset) / 2
	val sunriseMidpoint = (sunrise + midpoint) / 2
	val sunsetMidpoint = (midpoint + sunset) / 2
	val dayStart = sunrise + 0.05f
	val dayEnd = sunset - 0.05f

	val sunriseFadeStart = sunrise - 0.025f
	val sunriseFadeEnd = sunrise + 0.025f
	val sunsetFadeStart = sunset - 0.025f
	val sunsetFadeEnd = sunset + 0.025f
	
	/**
	 * Twilight windows reach 0.025 either side of sunrise and sunset, so times outside them are a
	 * strict subset of isNight.
	 */
	fun isOutsideTwilight(progress: Float): Boolean {
		return progress < sunriseFadeStart || progress > sunsetFadeEnd
	}

	fun isNight(progress: Float) = progress < sunrise || progress > sunset

	fun isDaytime(progress: Float) = progress > sunriseFadeEnd && progress < sunsetFadeStart
	
	companion object {
		// Epoch day of the current date in the system time zone
		@JvmField
		val DEFAULT = SunriseSunsetTimes(0.25F, 0.75F, E0(f_2.a.i(), c0_2.a()).a().b.toEpochDay())
	}
}
