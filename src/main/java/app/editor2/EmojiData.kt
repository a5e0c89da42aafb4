package app.editor2

import android.net.Uri

/**
 * Groups emoji assets (their SVG files' URIs) under one title. Equality compares the title and the whole list.
 */
data class EmojiData(val title: String, val emojis: List<Uri>)
