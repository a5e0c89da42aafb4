package app.install.panel

/** The wheel's view model as the balance observer (ActionCoroutine kind 1) reduces its state. */
typealias BalanceViewModel = SpinViewModel
