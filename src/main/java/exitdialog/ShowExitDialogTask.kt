package exitdialog

import app.offer.SearchState
import app.offer.model.OfferModel
import offers.ExitOffer
import kotlin.coroutines.Continuation

/** Puts [offer] in the host's state, which shows the exit dialog; the other fields stay. */
class ShowExitDialogTask(
    private val offer: ExitOffer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? =
        SearchState.copy(state as SearchState, OfferModel(offer), false, false, 6)
}
