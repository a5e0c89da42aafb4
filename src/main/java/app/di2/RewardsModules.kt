package app.di2

import app.settings2.PreferencesRepository
import org.koin.dsl.module
import wallpapers.rewards_chest.worker.RewardCountStore

/** The free chests' count store, one for the app: the free chests worker reads and adds to it. */
val rewardCountStoreModule = module {
    single { RewardCountStore(get<PreferencesRepository>()) }
}
