package app.purchase

/** The shop screen's view model: see [PurchaseViewModel]. */
typealias ShopViewModel = PurchaseViewModel
