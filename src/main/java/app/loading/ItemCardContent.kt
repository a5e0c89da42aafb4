/*
 * Lays out a fixed-width card with a full-width image on top, an optional subtitle, a title and a
 * bottom row of text buttons pushed to the right edge. It keeps no state of its own. Taps are only
 * reported through onDetailClick and onActionClick, and the background and button colors come from
 * LocalAppColors.
 */
package app.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppColors

/**
 * When subtitle or detail is null, it is skipped along with its own trailing spacing. titleColor
 * and subtitleColor are applied as given, while both buttons always use the theme primary color.
 */
@Composable
fun ItemCardContent(
    iconRes: Int,
    title: String,
    subtitle: String?,
    subtitleColor: Color,
    titleColor: Color,
    detail: String?,
    onDetailClick: () -> Unit,
    onActionClick: () -> Unit,
    actionText: String
) {
    Surface(
        modifier = Modifier.width(308.dp),
        color = LocalAppColors.current.background
    ) {
        Column {
            // FillWidth scales the image to the 308dp card width and lets its height follow the
            // image's aspect ratio. The title doubles as its accessibility description.
            Image(
                painter = painterResource(iconRes),
                contentDescription = title,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Spacer(Modifier.height(9.dp))
            // Optional Subtitle
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(horizontal = 24.dp),
                    color = subtitleColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 23.5.sp
                )
                // This gap belongs to the subtitle block, so a null subtitle leaves only the 9dp
                // gap between the image and the title.
                Spacer(Modifier.height(12.dp))
            }
            // Title
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.75.sp
            )
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp)
                    .padding(horizontal = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes all leftover width, which pushes the detail and action texts against the
                // right padding.
                Spacer(Modifier.weight(1f))
                // Optional Detail
                detail?.let {
                    Text(
                        text = it,
                        modifier = Modifier.clickable(onClick = onDetailClick),
                        color = LocalAppColors.current.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // This spacer stays when detail is null. It then only eats into the weighted
                // space, so the action text remains flush right.
                Spacer(Modifier.width(24.dp))
                // The action is always shown, and only the text's own bounds are clickable.
                Text(
                    text = actionText,
                    modifier = Modifier.clickable(onClick = onActionClick),
                    color = LocalAppColors.current.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
