package optionsintents

/** What the user does on an options screen. */
sealed interface OptionsIntent

/** Exit was tapped. */
data object ExitClicked : OptionsIntent

/** [option] was picked. */
data class OptionSelected(val option: Any) : OptionsIntent

/** Effect: the options screen closes. */
data object ExitScreen
