package app.emoji

/** Emoji support for text editing (androidx EmojiCompat). */
typealias EmojiSupport = androidx.emoji2.text.EmojiCompat
