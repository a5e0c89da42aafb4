/*
 * Returns composable lambdas for the home tab row: an indicator and an icon for a given HomeTab.
 */
package app.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.home.HomeTab
import theme.LocalAppColors

@OptIn(ExperimentalMaterial3Api::class)
fun homeTabIndicator(tab: HomeTab): @Composable TabIndicatorScope.() -> Unit = {
  TabRowDefaults.SecondaryIndicator(
    Modifier.tabIndicatorOffset(tab.ordinal).padding(horizontal = 20.dp),
    height = 2.dp,
    color = LocalAppColors.current.primary,
  )
}

/**
 * The enum constant's name serves as the content description. Padding is applied before size, so
 * the 29dp icon takes up 57dp overall.
 */
fun homeTabIcon(tab: HomeTab): @Composable ColumnScope.() -> Unit = {
  Icon(
    painterResource(tab.iconRes),
    tab.name,
    Modifier.padding(14.dp).size(29.dp),
  )
}
