package saveable

/** Keeps the saveable state of each screen of a navigation host (Compose's SaveableStateHolder). */
typealias SaveableStore = androidx.compose.runtime.saveable.SaveableStateHolder

/** The holder the navigation host remembers (the same Compose type). */
typealias SaveableStoreImpl = androidx.compose.runtime.saveable.SaveableStateHolder
