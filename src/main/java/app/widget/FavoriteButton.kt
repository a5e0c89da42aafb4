/*
 * Renders the home top-bar actions from HomeState and turns each click into a HomeUiEvent passed
 * to onUiEvent. State flags decide whether the shop balance card, the premium button and the
 * favourites menu appear. The final favourites button is always shown. The menu's open flag and
 * the last seen favourites-emptiness value are kept in rememberSaveable, so they survive
 * recreation. An effect opens the menu whenever the emptiness value changes.
 */
package app.widget

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.hd.live.wallpaper.hd.parallax.R
import app.loading.AmethystBalanceCard
import components.FavouritesMenu
import app.home.HomeState
import home.HomeUiEvent
import theme.LocalAppColors

/**
 * Holding these lambdas in top-level vals means the same instance is passed on every
 * recomposition.
 */
private val favoriteAddIconLambda: @Composable () -> Unit = {
  Icon(Icons.Filled.Star, contentDescription = null)
}

private val favoriteIconLambda: @Composable () -> Unit = {
  Icon(Icons.Filled.Favorite, contentDescription = null)
}

@Composable
fun FavoriteButton(
  state: HomeState,
  onUiEvent: (HomeUiEvent) -> Unit
) {
  val showMenu = rememberSaveable { mutableStateOf(false) }
  // Seeding this with the current value keeps the first composition from opening the menu.
  val lastFavouritesEmpty = rememberSaveable { mutableStateOf(state.isFavouritesEmpty) }
  // Opens the favourites menu when the favourites state has changed
  LaunchedEffect(state.isFavouritesEmpty) {
    // The effect also runs when it first enters composition, so this comparison is what limits
    // opening to real changes. For example, if the stored value is false and the state becomes
    // true, they differ, the stored value is set to true and the menu opens.
    if (lastFavouritesEmpty.value != state.isFavouritesEmpty) {
      lastFavouritesEmpty.value = state.isFavouritesEmpty
      showMenu.value = true
    }
  }

  // When favourites are empty, the icon is fav_add with the accent colour. Otherwise it is fav
  // with the primary colour.
  val (iconId, tint) = if (state.isFavouritesEmpty) {
    R.drawable.fav_add to LocalAppColors.current.accent
  } else {
    R.drawable.fav to LocalAppColors.current.primary
  }

  if (state.isShopEnabled) {
    AmethystBalanceCard(
      balance = state.amethystCount,
      onClick = {
        onUiEvent(HomeUiEvent.ReferFriendClick)
      },
      modifier = Modifier.padding(horizontal = 4.dp)
    )
  }

  if (state.isBuyPremiumAvailable) {
    IconButton(
      onClick = { onUiEvent(HomeUiEvent.BuyPremiumClick) },
      content = favoriteAddIconLambda
    )
  }
  if (state.isFavouritesFeatureEnabled) {
    FavouritesMenu(
      expanded = showMenu.value,
      title = null,
      onDismissRequest = { showMenu.value = false },
    ) {
      IconButton(onClick = { onUiEvent(HomeUiEvent.FavouriteToggleClick) }) {
        Icon(painterResource(iconId), contentDescription = null, tint = tint)
      }
    }
  }
  // Unlike the buttons above, this one has no flag check.
  IconButton(
    onClick = { onUiEvent(HomeUiEvent.FavouritesClick) },
    content = favoriteIconLambda
  )
}
