package model

/** The premium screen's state: the monthly and the yearly subscription, once loaded. */
typealias PremiumUiState = app.paywall.PaywallState
