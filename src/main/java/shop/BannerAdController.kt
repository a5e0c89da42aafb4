package shop

/** The store product a shop item sells. */
typealias BannerAdController = app.products.ProductKind
