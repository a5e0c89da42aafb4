package hz

/** WheelSpinDependencies, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 12). */
typealias c_2 = wheel.WheelSpinDependencies
