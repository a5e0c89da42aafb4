package app.core

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon tinted with the given ARGB colour bits (how compiled-form callers pass a Color). */
@Composable
fun TintedIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Long) {
    Icon(painter, description, modifier ?: Modifier, Color(tint.toULong()))
}

@Composable
fun TintedVectorIcon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long) {
    Icon(vector, description, modifier ?: Modifier, Color(tint.toULong()))
}

/** A one-line note in the default text style. */
@Composable
fun NoteText(text: String, modifier: Modifier?) {
    Text(text, modifier ?: Modifier)
}
