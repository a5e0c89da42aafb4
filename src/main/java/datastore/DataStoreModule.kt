package datastore

/**
 * The settings store's part of the dependency module: `DefinitionDispatcher(DataStoreModule())`
 * is the singleton definition (kind 7) that builds the app's one `DataStore<AppSettings>` on
 * "app_settings.pb", which PreferencesRepository reads and writes.
 */
class DataStoreModule
