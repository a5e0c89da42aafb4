package app.coroutines

/** The settings a preview is drawn with: the previewed wallpaper's layout state. */
typealias PreviewSettings = app.download.LayoutState
