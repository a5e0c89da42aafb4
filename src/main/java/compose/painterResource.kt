package compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** The drawable resource as a painter, for compiled composable code. */
fun painterResource(id: Int, changed: Int, composer: Composer): Painter =
    ComposeResources.painterResource(id, composer, changed)
