package app.compose

import app.download.PreviewState
import offers.Offer

/**
 * State updates of the preview screen that carry an offer, picked by [kind]. 5: the offer shown
 * after a finished save or install is put into the state, which shows its dialog.
 */
class OfferStateUpdate(private val offer: Offer, private val kind: Int) : (PreviewState) -> PreviewState {
    override fun invoke(state: PreviewState): PreviewState = when (kind) {
        5 -> state.copy(offer = offer)
        else -> state
    }
}
