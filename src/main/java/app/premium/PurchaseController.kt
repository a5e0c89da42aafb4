package app.premium

/** The premium screen's view model, as the purchase step names it. */
typealias PurchaseController = PremiumViewModel
