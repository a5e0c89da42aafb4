package app.wheel

/** The wheel of fortune screen's start dependencies (MultiStepCoroutine kind 7): its init use case. */
typealias WheelOfFortuneModel = wheel.WheelSpinContext
