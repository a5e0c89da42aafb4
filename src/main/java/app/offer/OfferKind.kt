package app.offer

/** Which offer screen a navigation event opens; the exit offers are its kinds. */
typealias OfferKind = offers.ExitOffer
