package offerscreen

import app.offer.OfferKind
import com.ramcosta.composedestinations.spec.Direction
import offers.ExitOffer

/** Where an accepted offer leads: the rewards chest for free amethysts, the paywall for premium. */
object OfferDestination {
    fun route(offer: OfferKind): Direction = when (offer.service) {
        ExitOffer.Service.Rewards -> rewards.ChestScreenDestination
        ExitOffer.Service.Premium -> paywall.PaywallScreenDestination
    }
}
