package app.view

/** The view an activity's Compose content sits in, the first child of android.R.id.content. */
typealias RootContentView = androidx.compose.ui.platform.ComposeView
