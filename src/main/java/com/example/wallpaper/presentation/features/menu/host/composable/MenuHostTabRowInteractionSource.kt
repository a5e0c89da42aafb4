/*
 * Acts as an interaction source that drops everything: emit does nothing, tryEmit always reports
 * success, and the interactions flow is empty, so no collector ever receives an interaction.
 */
package com.example.wallpaper.presentation.features.menu.host.composable

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

internal class MenuHostTabRowInteractionSource : MutableInteractionSource {

  override val interactions: Flow<Interaction> = emptyFlow()

  override suspend fun emit(interaction: Interaction) {
    // Ignore emits
  }

  override fun tryEmit(interaction: Interaction): Boolean = true
}
