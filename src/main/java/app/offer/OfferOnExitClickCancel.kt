/*
 * Action value that carries the offer it concerns, typed as OfferOnExitAction.
 */
package app.offer

import app.offer.model.OfferModel

data class OfferOnExitClickCancel(
    val offer: OfferModel
) : OfferOnExitAction
