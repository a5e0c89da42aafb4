package f

/** androidx.activity's OnBackPressedDispatcher under the name its callers use. */
typealias b0_2 = androidx.activity.OnBackPressedDispatcher
