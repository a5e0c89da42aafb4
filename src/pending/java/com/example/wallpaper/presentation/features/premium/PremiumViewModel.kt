/*
 * Drives the premium screen from a starting state of true and two nulls. Creation logs a
 * screen-shown event once, and loading, closing and subscribing each run on the IO dispatcher with
 * this view model passed in.
 */
package com.example.wallpaper.presentation.features.premium

import com.example.wallpaper.common.StatefulViewModel
import com.example.wallpaper.util.logScreenEvent
import kotlinx.coroutines.Dispatchers
import z1.PremiumEffect
import z1.PremiumUiState
import z1.closePremium
import z1.loadPremium
import z1.subscribePremium

class PremiumViewModel : StatefulViewModel<PremiumUiState, PremiumEffect>(PremiumUiState(true, null, null)) {

    init {
        logScreenEvent(null, "Show_Screen_Premium", "Show_Screen_Premium")

        // Loading is started from init, so it begins as soon as the view model is created.
        coroutine(Dispatchers.IO) {
            loadPremium(this@PremiumViewModel)
        }
    }

    fun onBackClick() {
        coroutine(Dispatchers.IO) { closePremium(this@PremiumViewModel) }
    }

    fun onSubscribe(productId: String) {
        coroutine(Dispatchers.IO) { subscribePremium(this@PremiumViewModel, productId) }
    }

}
