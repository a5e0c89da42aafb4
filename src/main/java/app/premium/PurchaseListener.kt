package app.premium

/** [IndexedItem] under the name the premium screen's view model builds it by. */
typealias PurchaseListener = IndexedItem
