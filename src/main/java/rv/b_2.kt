package rv

/** DeviceInfoCacheHolder, under the name the dependency module registers it by (a new one per request, built by DefinitionDispatcher kind 27). */
typealias b_2 = device.DeviceInfoCacheHolder
