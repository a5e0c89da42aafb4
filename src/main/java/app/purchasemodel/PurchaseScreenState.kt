package app.purchasemodel

/** The shop screen's state, as its restart block hands it back to the screen. */
typealias PurchaseScreenState = shop.ShopUiState
