package app.couple

/** The couple screen's back click, as its view model receives it. */
class BackClickUseCase
