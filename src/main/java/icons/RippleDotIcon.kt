package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** A filled round dot, 10 by 10, tinted by the icon's colour (the loading indicator's dots). */
val RippleDotIcon: ImageVector = ImageVector.Builder(
    name = "RippleDot",
    defaultWidth = 10.dp,
    defaultHeight = 10.dp,
    viewportWidth = 10f,
    viewportHeight = 10f,
).path(fill = SolidColor(Color.Black)) {
    moveTo(5f, 0f)
    arcTo(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 5f, y1 = 10f)
    arcTo(5f, 5f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 5f, y1 = 0f)
    close()
}.build()
