package wheelstate

/** The wheel's spin button was pressed, in one of its variants (free, for amethysts, for an ad). */
data class ClickSpinEvent(val variant: Any?)
