package uievents

import options.PickedOption
import sources.SourceRef

/** [option] was picked on the list that [source] names. */
data class OptionSelected(val source: SourceRef, val option: PickedOption)
