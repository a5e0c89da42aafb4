package app.compose.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

/** [modifier] with the pager page's tilt and shrink ([PagerTransform]'s layer transform) applied. */
@Suppress("UNCHECKED_CAST")
fun applyShape(modifier: Modifier, pageOffset: Int, pagerState: PagerState): Modifier =
    modifier.graphicsLayer(PagerTransform(pageOffset, pagerState) as GraphicsLayerScope.() -> Unit)
