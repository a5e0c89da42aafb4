package app.offer

import app.offer.model.OfferModel

/**
 * The startup host's state: the offer shown on exit, if any, whether the server is down for
 * technical works (and whether that was checked on a forced refresh), and the last failure.
 */
data class SearchState(
    val offer: OfferModel? = null,
    val isTechnicalWorks: Boolean = false,
    val isForced: Boolean = false,
    val error: Throwable? = null,
) {
    companion object {
        /**
         * Compiled-form copy of the first three fields: a set bit i in [mask] keeps field i of
         * [state], a clear bit takes the given value.
         */
        @JvmStatic
        fun copy(state: SearchState, offer: OfferModel?, isTechnicalWorks: Boolean, isForced: Boolean, mask: Int): SearchState =
            state.copy(
                offer = if (mask and 1 != 0) state.offer else offer,
                isTechnicalWorks = if (mask and 2 != 0) state.isTechnicalWorks else isTechnicalWorks,
                isForced = if (mask and 4 != 0) state.isForced else isForced,
            )
    }
}
