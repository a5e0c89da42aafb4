package quality

/** What the quality picker shows: the currently chosen quality. */
data class QualityUiState(val quality: Any?)
