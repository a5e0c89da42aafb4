package app.content

import androidx.compose.runtime.Composer

/** A block of an animated content, composed with the caller's changed flags. */
fun interface AnimatedContentBlock {
    fun render(changed: Int, composer: Composer)
}
