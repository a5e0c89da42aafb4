package feedback

import androidx.lifecycle.ViewModel
import feedbackstate.FeedbackUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Holds the feedback form while the user fills it in. */
class FeedbackViewModel : ViewModel() {
    private val state = MutableStateFlow(FeedbackUiState())

    val uiState: StateFlow<FeedbackUiState> = state.asStateFlow()

    fun currentState(): FeedbackUiState = state.value

    fun reduceState(reducer: (FeedbackUiState) -> FeedbackUiState) = state.update(reducer)
}
