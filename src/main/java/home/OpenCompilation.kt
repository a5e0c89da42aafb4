package home

import app.menu.UiEvent

/** Effect: open the compilation with this id. */
data class OpenCompilation(val compilationId: String) : UiEvent()
