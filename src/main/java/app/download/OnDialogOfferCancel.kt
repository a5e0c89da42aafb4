/*
 * Has the same shape as OnDialogOfferAgree: an ActionEvent holding exactly one Offer.
 */
package app.download

import app.offer.Offer

data class OnDialogOfferCancel(val offer: Offer) : ActionEvent()
