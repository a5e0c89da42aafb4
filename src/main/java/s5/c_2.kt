package s5

/** Lifecycle's creation extras of a view model, under the name the compiled callers use. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
