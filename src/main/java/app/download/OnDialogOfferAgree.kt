/*
 * An ActionEvent holding one Offer; the data class makes events equal when their Offers are equal.
 */
package app.download

import app.offer.Offer

data class OnDialogOfferAgree(val offer: Offer) : ActionEvent()
