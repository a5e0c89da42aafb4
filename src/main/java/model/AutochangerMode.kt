package model

/** Whether the wallpaper auto changer is on. */
typealias AutochangerMode = app.wallpaper9.FentanixState
