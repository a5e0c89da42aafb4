package model

/** Where the sun is in its day: the phase the scene draws sky, sun and moon for. */
typealias PartOfDay = app.weather.ThemeProgressible
