package app.update

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import org.koin.dsl.module

/** The in-app update check of the start-up (StartupInitAction kind 7) and Play's update manager it asks. */
val updateModule = module {
    single { InAppUpdater(get()) }
    single<AppUpdateManager> { AppUpdateManagerFactory.create(get()) }
}
