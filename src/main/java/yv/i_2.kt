package yv

import androidx.compose.foundation.interaction.MutableInteractionSource
import com.example.wallpaper.presentation.features.menu.host.composable.MenuHostTabRowInteractionSource

/**
 * The interaction source of the home tabs: it drops every interaction, so a tab shows no press
 * ripple (the tab row's own source, [MenuHostTabRowInteractionSource]). The kind is the one the
 * tab row passes (1).
 */
class i_2(@Suppress("UNUSED_PARAMETER") kind: Int) : MutableInteractionSource by MenuHostTabRowInteractionSource()
