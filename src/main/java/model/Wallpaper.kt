package model

typealias Wallpaper = app.wallpaper9.Wallpaper
