package purchases

/** The purchases manager, under the name the service menu reads the purchase status by. */
typealias BillingInteractor = app.actions.AdManager
