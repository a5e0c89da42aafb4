/*
 * Builds a swipeable row of category cards with a row of dots under it. Each card shows an image
 * followed by a title and summary. ContentSection owns the pager state and passes its current page
 * to PageIndicator, which draws one circle per page and highlights the current one.
 */
package app.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import showcasemodel.CategoryType
import app.theme4.LocalAppColors

@Composable
internal fun ContentSection(modifier: Modifier = Modifier) {
  // One page per CategoryType entry, so adding an entry adds a page and a dot with no other
  // change.
  val layersPager = rememberPagerState(pageCount = { CategoryType.entries.size })

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val categories = CategoryType.entries

    // Composes every page outside the viewport as well, so all cards stay built instead of being
    // created while swiping.
    HorizontalPager(
      state = layersPager,
      modifier = Modifier.fillMaxWidth(),
      beyondViewportPageCount = categories.size,
    ) {
      // The page index is the entry's position in CategoryType.entries, which keeps each card in
      // step with its dot.
      CategoryCard(
        category = CategoryType.entries[it],
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
      )
    }

    // No onPageSelected is passed, so tapping a dot does nothing here; the highlight follows the
    // pager's current page only.
    PageIndicator(
      totalPages = categories.size,
      currentPage = layersPager.currentPage,
      dotSize = 7.dp,
      activeColor = LocalAppColors.current.textColor,
      inactiveColor = LocalAppColors.current.textColor.copy(alpha = 0.5f)
    )
  }
}

@Composable
internal fun CategoryCard(category: CategoryType, modifier: Modifier) {
  val drawable = painterResource(category.drawableResId)

  Column(
    modifier = modifier
  ) {
    // The content description is null, so accessibility services skip the image and read only the
    // texts below.
    Image(
      painter = drawable,
      contentDescription = null,
      modifier = Modifier
          .fillMaxWidth()
          .aspectRatio(drawable.intrinsicSize.let { it.width / it.height })
    )

    // The colored block sits directly under the image and spans the same width, with 6 dp between
    // title and summary.
    Column(
      modifier = Modifier
          .fillMaxWidth()
          .background(LocalAppColors.current.secondary)
          .padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(6.dp)
      ) {
      // Line height equals font size, so a title that wraps has its lines set tight.
      Text(
        text = stringResource(category.title),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        color = LocalAppColors.current.textColor,
        lineHeight = 14.sp
      )

      Text(
        text = stringResource(category.summary),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        color = LocalAppColors.current.smallTextColor,
        lineHeight = 14.sp
      )
    }
  }
}

@Composable
internal fun Divider(size: Dp, color: Color, modifier: Modifier) {
  // Despite its name this draws a filled circle of the given size, which PageIndicator uses as a
  // dot.
  Box(
    modifier = modifier
      .size(size)
      .background(color, CircleShape)
  )
}

@Composable
internal fun PageIndicator(
  totalPages: Int,
  currentPage: Int,
  dotSize: Dp,
  modifier: Modifier = Modifier,
  activeColor: Color,
  inactiveColor: Color,
  onPageSelected: (Int) -> Unit = {}
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(8.dp)
  ) {
    // Dots are indexed from 0 like pager pages; only the dot equal to currentPage gets the active
    // color, and an out-of-range page leaves every dot inactive.
    repeat(totalPages) { page ->
      Divider(
        size = dotSize,
        color = if (page == currentPage) activeColor else inactiveColor,
        modifier = Modifier.clickable { onPageSelected(page) }
      )
    }
  }
}
