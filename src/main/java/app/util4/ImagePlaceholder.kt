package app.util4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The grey area a group's image takes while it has none. */
@Composable
fun ImagePlaceholder(modifier: Modifier = Modifier.fillMaxSize()) {
    Box(modifier.background(Color(0xFF3A3A3A)))
}
