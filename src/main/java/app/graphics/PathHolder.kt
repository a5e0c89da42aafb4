package app.graphics

/** A Compose path backed by an android.graphics.Path (Compose's AndroidPath). */
typealias PathHolder = androidx.compose.ui.graphics.AndroidPath
