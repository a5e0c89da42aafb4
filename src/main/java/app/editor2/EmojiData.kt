package app.editor2

/**
 * Groups emoji strings under one title. Equality compares the title and the whole list.
 */
data class EmojiData(val title: String, val emojis: List<String>)
