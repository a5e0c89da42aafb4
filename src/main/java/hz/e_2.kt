package hz

/** WheelSpinContext, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 9). */
typealias e_2 = wheel.WheelSpinContext
