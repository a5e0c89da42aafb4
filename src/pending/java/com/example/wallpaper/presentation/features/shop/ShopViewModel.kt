/*
 * Holds the shop screen's ShopState, starting from its default, runs initShop once when the view
 * model is created, and hands each ShopEvent to handleShopEvent in its own coroutine on the Q_2.c
 * context.
 */
package com.example.wallpaper.presentation.features.shop

import Y1.initShop
import Y1.handleShopEvent

import a2.ShopEffect
import a2.ShopEvent
import a2.ShopState

import b2.BackShopUseCase
import b2.BuyProductUseCase
import b2.ClickFreeWayUseCase
import b2.InitShopUseCase

import com.example.wallpaper.common.StatefulViewModel

import eb.Q_2

class ShopViewModel(
    val initUseCase: InitShopUseCase,
    val backUseCase: BackShopUseCase,
    val buyProductUseCase: BuyProductUseCase,
    val clickFreeWayUseCase: ClickFreeWayUseCase,

    ) : StatefulViewModel<ShopState, ShopEffect>(ShopState()) {

    init {
        coroutine(Q_2.c) {
            initShop()
        }
    }

    fun processUiEvent(event: ShopEvent) {
        // No key is passed here, unlike the theme screen's coroutineUnique, so identical events
        // are not tied to one another.
        coroutine(Q_2.c) {
            handleShopEvent(event)
        }
    }
}
