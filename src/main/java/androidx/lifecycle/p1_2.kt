package androidx.lifecycle

/** The owner of a view model store, under the name the compiled callers use. */
typealias p1_2 = ViewModelStoreOwner
