package wallpaper.scene

/** The clock a scene preview is drawn by: the time of day its frames show, from the device's clock. */
class SceneClock {
    /** The time of day now, as a fraction of the day (0 midnight, 0.5 noon). */
    fun timeOfDay(): Float {
        val calendar = java.util.Calendar.getInstance()
        val millis = ((calendar.get(java.util.Calendar.HOUR_OF_DAY) * 60 + calendar.get(java.util.Calendar.MINUTE)) * 60 +
            calendar.get(java.util.Calendar.SECOND)) * 1000L + calendar.get(java.util.Calendar.MILLISECOND)
        return millis / 86_400_000f
    }
}
