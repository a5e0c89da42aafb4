package e00

/** SyncStore, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 23). */
typealias b_2 = sync.SyncStore
