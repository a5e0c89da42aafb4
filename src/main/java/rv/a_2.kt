package rv

/** DeviceCacheHolder, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 26). */
typealias a_2 = device.DeviceCacheHolder
