package app.compat

/** The android.graphics.Path behind this Compose path. */
val androidx.compose.ui.graphics.AndroidPath.path: android.graphics.Path
    get() = internalPath
