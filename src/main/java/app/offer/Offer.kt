package app.offer

/** The preview dialog's offer, as the dialog events name it. */
typealias Offer = offers.Offer
