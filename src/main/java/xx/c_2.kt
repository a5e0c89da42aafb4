package xx

/** TokenStore, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 15). */
typealias c_2 = app.exitdialog.TokenStore
