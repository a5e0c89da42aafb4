package offers

/** An offer the preview screen shows in its dialog; the dialog's agree and cancel events carry it back. */
class Offer
