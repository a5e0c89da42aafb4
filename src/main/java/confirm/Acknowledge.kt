package confirm

/** The user acknowledged the dialog shown to them. */
object Acknowledge
