package model

/** Event of the premium flow, sent when the premium screen has to act (open it, or close it after a purchase). */
data object PremiumEvent
