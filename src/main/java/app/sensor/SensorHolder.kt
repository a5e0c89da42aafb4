package app.sensor

/** The holder of a screen's tilt sensor listener: the class the effect's disposer releases it through. */
typealias SensorHolder = app.graphics.SensorHolder
