package o00

/** SplashViewModel, under the name the dependency module registers it by (built by FeatureDefinitions kind 12). */
typealias e_2 = app.splash.SplashViewModel
