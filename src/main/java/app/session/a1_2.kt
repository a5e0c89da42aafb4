package app.session

/** The scope an intrinsic size is asked in (Compose's IntrinsicMeasureScope). */
typealias a1_2 = androidx.compose.ui.layout.IntrinsicMeasureScope
