package preview

/** An item offered for preview, by its [title]. */
data class PreviewItem(val title: String)
