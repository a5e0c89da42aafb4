/*
 * A MutableInteractionSource that records nothing: its interactions flow is always empty and every
 * emitted interaction is dropped.
 */
package com.example.wallpaper.presentation.features.wallpaper.list

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoopInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()
    override suspend fun emit(interaction: Interaction) {}
    /**
     * Returning true reports each interaction as accepted, even though it goes nowhere.
     */
    override fun tryEmit(interaction: Interaction) = true
}
