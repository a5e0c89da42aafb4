package app.shop

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.hd.live.wallpaper.hd.parallax.R

/** Leaves the shop: the effect that closes the screen. */
class BackUseCase {
    operator fun invoke(): Any = ShopUiEvent.Close
}

/** What the user does on the shop and paywall screens. */
sealed interface ShopUiEvent {
    /** Close the screen. */
    data object Close : ShopUiEvent
}

/** A perk of premium shown on the paywall's carousel: its picture and title, the first stressed. */
enum class ItemKind(@DrawableRes val image: Int, @StringRes val title: Int, val emphasized: Boolean) {
    NoAds(R.drawable.premium_logo, R.string.shop_item_no_ads, true),
    PremiumWallpapers(R.drawable.ic_premium, R.string.shop_item_premium_wallpapers, false),
    Amethysts(R.drawable.amethyst, R.string.shop_item_amethysts, false),
}

/** A free way to earn amethysts: a rewarded ad, the wheel of fortune or the free chest. */
enum class PlanKind(@DrawableRes val image: Int, @StringRes val title: Int) {
    Ads(R.drawable.spin_variant_ads, R.string.shop_free_way_ads),
    Wheel(R.drawable.notification_icon_wheel, R.string.shop_free_way_wheel),
    Chest(R.drawable.chest_closed, R.string.shop_free_way_chest),
}

/**
 * A product of the shop: the amethysts it gives (none for premium), its picture and label, and
 * its discount in percent against the regular price, if any.
 */
enum class ProductTier(
    val amethysts: Int?,
    @DrawableRes val image: Int,
    @StringRes val label: Int,
    val discount: Int?,
) {
    Amethyst340(340, R.drawable.amethyst, R.string.shop_tier_amethysts_340, null),
    Amethyst1200(1200, R.drawable.amethyst, R.string.shop_tier_amethysts_1200, null),
    AmethystBestPrice(2150, R.drawable.amethyst, R.string.shop_tier_amethysts_best, null),
    Premium(null, R.drawable.ic_premium, R.string.shop_tier_premium, null),
}
