package kx

/** ReminderService, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 24). */
typealias k_2 = app.wallpaper.data.ReminderService
