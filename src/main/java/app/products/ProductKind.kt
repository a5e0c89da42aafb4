package app.products

/** What the shop sells, by billing product id: the amethyst packs, no ads, and premium (the yearly subscription). */
enum class ProductKind(val productId: String) {
    Crystals340("product_crystals_340"),
    Crystals1200("product_crystals_1200"),
    Crystals2150("product_crystals_2150"),
    NoAds("no_ads"),
    Premium("sub_year"),
}
