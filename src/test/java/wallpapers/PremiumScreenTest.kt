package wallpapers

import app.actions.AdManager
import app.actions.isPremium
import app.testing.AppHost
import app.testing.AppHostRunner
import app.testing.ContentServerTest
import com.android.billingclient.api.BillingClient
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The premium screen, opened as the user opens it, with the store's prices; its purchase. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class PremiumScreenTest : ContentServerTest() {
    @Test
    fun theSettingsPremiumCardOpensThePremiumScreenWhoseButtonBuysPremiumOnlyWhenPaid() {
        val activity = AppHost.launch(server.url)
        val manager = GlobalContext.get().get<AdManager>()
        // The store lists its subscriptions: premium is offered.
        AppHost.runUntil(activity) { manager.getState().isPremiumEnabled }
        AppHost.tap(activity) { it == "Settings" }
        AppHost.tap(activity) { it.startsWith("Premium · ") }
        // The yearly subscription's price, as the store gives it.
        AppHost.shows(activity, "Premium", "19.99 USD", "PREMIUM", name = "premium")
        // Unpaid, the store's purchase sheet is closed: no premium, the screen stays.
        AppHost.tap(activity) { it == "PREMIUM" }
        AppHost.run(1_000)
        assertFalse(manager.getState().isPremium)
        BillingClient.purchaseFlowsSucceed = true
        AppHost.tap(activity) { it == "PREMIUM" }
        AppHost.runUntil(activity) { manager.getState().isPremium && "19.99 USD" !in it }
        assertTrue(manager.getState().isPremium)
        // Bought, the screen closes.
        assertFalse("19.99 USD" in AppHost.texts(activity))
    }
}
