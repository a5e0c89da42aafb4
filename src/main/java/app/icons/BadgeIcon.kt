package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the round badge at the end of the amethyst balance card: more amethysts. */
val BadgeIcon: ImageVector get() = Icons.Filled.Add
