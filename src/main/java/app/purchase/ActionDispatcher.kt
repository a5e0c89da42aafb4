package app.purchase

/**
 * The screen's action sink that callers hand a screen or action to (a bound reference such as
 * [PurchaseViewController] over a view model's execute).
 */
typealias ActionDispatcher = (Any?) -> Any?
