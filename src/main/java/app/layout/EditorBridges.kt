// Java-visible entries for the compiled-form restart lambdas of this package (FloatLayoutRenderer,
// TextLayoutRenderer): Divider and PageIndicator take Dp and Color, which mangle their JVM names.
// A Dp travels as its Float value, a Color as its packed Long value.
@file:JvmName("EditorBridges")

package app.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun DividerPacked(size: Float, color: Long, modifier: Modifier) {
  Divider(Dp(size), Color(color.toULong()), modifier)
}

@Composable
fun PageIndicatorPacked(
  totalPages: Int,
  currentPage: Int,
  dotSize: Float,
  modifier: Modifier,
  activeColor: Long,
  inactiveColor: Long,
  onPageSelected: (Int) -> Unit,
) {
  PageIndicator(totalPages, currentPage, Dp(dotSize), modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong()), onPageSelected)
}
