package app.highlight

/** The shape a showcase step cuts out around its target. */
enum class TargetHighlight { Circle, Rectangle }
