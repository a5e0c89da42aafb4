package premiumscreen

/** The premium (paywall) screen's destination. */
typealias PremiumDestination = paywall.PaywallScreenDestination
