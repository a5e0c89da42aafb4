package app.gallery

/** What a wallpaper list screen sends its view model: back, refresh, or a wallpaper click. */
sealed class ScreenAction

typealias UiEvent = ScreenAction

data object BackClick : ScreenAction()

data object RefreshClick : ScreenAction()
