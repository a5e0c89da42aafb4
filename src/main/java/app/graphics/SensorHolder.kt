package app.graphics

/** Holds a screen's sensor listener for the effect that registers it and the disposer that releases it. */
class SensorHolder(@JvmField val listener: SensorListener)
