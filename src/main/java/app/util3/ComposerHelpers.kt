package app.util3

import androidx.compose.ui.text.AnnotatedString

/**
 * An editor's value after a batch of edit commands (see [Holder.applyEditCommands]): the text, the
 * packed selection (start in the high 32 bits, end in the low) and the text under composition.
 */
data class ComposerHelpers(
    @JvmField val text: AnnotatedString,
    @JvmField val selection: Long,
    @JvmField val composition: CharSequence,
)
