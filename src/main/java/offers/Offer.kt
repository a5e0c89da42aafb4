package offers

/**
 * An offer the preview screen shows in its dialog; the dialog's agree and cancel events carry it
 * back. [name] is the service it offers, as the dialog's analytics report it.
 */
class Offer(val name: String)
