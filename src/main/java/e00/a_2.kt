package e00

/** SyncState, under the name the dependency module registers it by (a new one per request, built by CoreDefinitions kind 22). */
typealias a_2 = sync.SyncState
