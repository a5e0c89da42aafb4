package dx

/** MainViewModel, under the name the dependency module registers it by (a new one per request, built by ViewModelFactories kind 28). */
typealias f_2 = app.wrap.MainViewModel
