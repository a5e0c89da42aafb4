package autochangermodel

/** The change period was moved to [period]. */
data class AdState(val period: Int) : FentaNixUiEvent
