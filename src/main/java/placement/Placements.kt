package placement

import ads2.AnalyticsEvent

/** Where a full-screen ad is shown; its name is the place's name. */
class AdPlacement private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        @JvmField val AFTER_SPLASHSCREEN = AdPlacement("AfterSplashscreen")
    }
}

/** Where an interstitial is shown when a compilation card of the main screen is tapped. */
class CompilationPlacement private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        @JvmField val MAIN_COMPILATION_CARD = CompilationPlacement("MainScreen_CardCompilation")
        @JvmField val MAIN_SPECIAL_COMPILATION_CARD = CompilationPlacement("MainScreen_CardSpecialCompilation")
    }
}

/** Where an interstitial is shown when a main screen button is tapped. */
class InterstitialPlacement private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        @JvmField val MAIN_ALL_3D = InterstitialPlacement("MainScreen_ButtonAll3d")
        @JvmField val MAIN_ALL_PARALLAX = InterstitialPlacement("MainScreen_ButtonAllParallax")
        @JvmField val MAIN_ALL_VIDEO = InterstitialPlacement("MainScreen_ButtonAllVideo")
        @JvmField val MAIN_CATEGORY_CARD = InterstitialPlacement("MainScreen_CardCategory")
        @JvmField val MAIN_LIST_BUTTON = InterstitialPlacement("MainScreen_ButtonAllCategories")
    }
}

/** Where a rewarded ad is shown. */
class RewardedPlacement private constructor(name: String) : AnalyticsEvent(name) {
    companion object {
        @JvmField val SHOP_FREE_CHEST = RewardedPlacement("Shop_FreeChest")
    }
}
