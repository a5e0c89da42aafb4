// The editor's Kotlin classes as Java sees them: a colour is its packed Long, since Color
// parameters and properties hide the Kotlin members (mangled names) from Java.
@file:JvmName("EditorJava")

package app.editor2

import androidx.compose.ui.graphics.Color

/** [ChangeBackground] to the colour packed in [color]. */
fun changeBackground(color: Long): ChangeBackground = ChangeBackground(Color(color.toULong()))

/** The packed text colour of [text]. */
fun textColor(text: Text): Long = text.color.value.toLong()

/** The packed background colour of [text]. */
fun textBackgroundColor(text: Text): Long = text.backgroundColor.value.toLong()

/** [text] with its alignment replaced. */
fun withTextAlign(text: Text, textAlign: Alignment): Text = text.copy(textAlign = textAlign)
