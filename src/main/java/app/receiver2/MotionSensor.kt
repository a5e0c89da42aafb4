package app.receiver2

/** The device's latest tilt while it is tracked: x and y, each from -1 to 1 (0 when level). */
class MotionSensor {
    @Volatile
    var x: Float = 0f

    @Volatile
    var y: Float = 0f
}
