package view

/** The window insets a view is given (androidx core). */
typealias ViewInsets = androidx.core.view.WindowInsetsCompat
