package fu

/** DataStoreModule, under the name the dependency module passes it by. */
typealias f_2 = datastore.DataStoreModule
