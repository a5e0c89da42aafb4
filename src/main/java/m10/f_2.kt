package m10

/** ViolationViewModel, under the name the dependency module registers it by (a new one per request, built by FeatureDefinitions kind 15). */
typealias f_2 = wallpaper.violation.ViolationViewModel
