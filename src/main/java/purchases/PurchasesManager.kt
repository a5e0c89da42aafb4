package purchases

/** The purchases and ads state manager, under the name the premium screen reads it by. */
typealias PurchasesManager = app.actions.AdManager
