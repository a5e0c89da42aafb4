/*
 * Unlike the classes that extend ActionEvent, this is a ScreenEvent that carries one OfferKind.
 */
package app.download

import app.offer.OfferKind

data class OpenSettings(
    val offer: OfferKind
): ScreenEvent()
