package app.wallpaper

/** A screen title's content: the merged composable bodies of [DispatchLambda] (kind 0 the couple group's title, 5 the favourites'). */
typealias StateLambda = DispatchLambda

/** A top bar's navigation button: the merged bodies of [ScreenContent] (kind 0 the couple screen's back, 9 the favourites'). */
typealias CallbackLambda = ScreenContent

/** A restart block of the merged restart lambdas of [LambdaDispatcher2] (11 the premium content). */
typealias ContentRestartLambda = LambdaDispatcher2
