package gx

/** ConfigSettingsSync, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 11). */
typealias v_2 = app.wallpapers.ConfigSettingsSync
