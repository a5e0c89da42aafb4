package gy

/** PremiumViewModel, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 17). */
typealias f_2 = app.premium.PremiumViewModel
