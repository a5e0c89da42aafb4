package firebaseconfig

/** Fetches and activates the remote config again; the service menu view model gets the config holder here. */
typealias UpdateFirebaseConfigUseCase = app.settings3.RemoteConfigHolder
