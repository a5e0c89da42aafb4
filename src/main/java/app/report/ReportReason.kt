package app.report

/**
 * The reasons the preview's report sheet offers, each with its icon and title. No reason is named
 * anywhere in the app (nor a string for one), so the list is empty.
 */
enum class ReportReason(val iconRes: Int, val titleRes: Int)
