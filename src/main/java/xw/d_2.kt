package xw

/** HomeViewModel, under the name the dependency module registers it by (built by ViewModelFactories kind 29). */
typealias d_2 = app.home2.HomeViewModel
