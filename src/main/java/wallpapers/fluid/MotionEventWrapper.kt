package wallpapers.fluid

/**
 * One pointer of a touch as the fluid renderer takes it: the TouchEventType code, the position
 * and the pointer id. Pooled and reused (app.inputs.MotionEventPool).
 */
class MotionEventWrapper {
    var type: Int = 0
    var posX: Float = 0f
    var posY: Float = 0f
    var ID: Int = 0

    /** Copies [other]'s values into this wrapper. */
    fun set(other: MotionEventWrapper) {
        type = other.type
        posX = other.posX
        posY = other.posY
        ID = other.ID
    }
}
