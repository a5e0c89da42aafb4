package mu

/** DeviceInfoProvider, under the name the dependency module registers it by (a single instance, built by DefinitionDispatcher kind 16). */
typealias b_2 = app.flow3.DeviceInfoProvider
