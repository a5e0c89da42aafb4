package viewmodel

/** What a screen's view model exposes to the app; implementations hold the screen's controller. */
interface ViewModelContract
