package widgets

/** What a home-screen widget shows (time, date, battery level...), as values by key. */
data class WidgetData(val values: Map<String, String> = emptyMap())
