package app.offer.model

import offers.ExitOffer

/** The offer the exit dialog shows; its actions carry it back to the view model. */
data class OfferModel(val offer: ExitOffer)
