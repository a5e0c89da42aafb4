package wy

/** RewardsChestViewModel, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 7). */
internal typealias a_2 = app.rewards.chest.RewardsChestViewModel
