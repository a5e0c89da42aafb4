package xx

/** SettingsDependencies, under the name the dependency module registers it by (a new one per request, built by ServiceFactories kind 14). */
typealias b_2 = app.exitdialog.SettingsDependencies
