package app.offer

/** What the user does with the offer dialog shown on exit: agree, cancel or dismiss it. */
sealed interface OfferOnExitAction
