package app.settings.theme

import app.premium.PremiumEffect
import coroutines2.Bootstrap
import lifecycle.CurrentActivity
import model.PremiumEvent
import navigation.ScreenTarget

/**
 * The side-effect handler of a screen composed for [target], called as (effect, continuation);
 * [kind] 3 is the premium screen: a close or a finished purchase leaves the screen, a subscribe
 * starts the store's purchase flow for the product's first offer.
 */
class ThemeEventSuspendLambda(
    private val target: ScreenTarget,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(effect: Any?): Any? {
        when (effect) {
            PremiumEffect.Close, PremiumEvent -> target.popBackStack()
            is PremiumEffect.Subscribe -> {
                val activity = CurrentActivity.activity ?: return Unit
                val offer = effect.product.offers.firstOrNull() ?: return Unit
                Bootstrap.adManager?.launchPurchaseFlow(activity, effect.product.type, offer)
            }
        }
        return Unit
    }
}
