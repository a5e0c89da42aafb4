package app.download

/** One wallpaper's layout on the preview screen: its [LayoutState] (the install action takes it). */
typealias PreviewItem = LayoutState
