package app.actions

/** The purchases and ads state manager, under the name the screens read it by. */
typealias PurchasesManager = AdManager
