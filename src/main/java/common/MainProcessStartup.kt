package common

import android.app.Application
import app.di.ModuleBlock
import app.di2.afterDownloadOfferHolderModule
import app.di2.getAvailableOfferUseCaseModule
import app.di2.getOfferUseCase
import app.di2.imageResolver
import app.di2.installSetWallpaperModule
import app.di2.offerHolderModule
import app.di2.offerPurchaseUseCase
import app.di2.permissionsModule
import app.di2.previewPlanModule
import app.di2.previewViewModelModule
import app.di2.savedLayoutUseCases
import app.di2.setWallpaperDependencies
import app.di2.setWallpaperPlanUseCaseModule
import app.di2.setWallpaperUseCaseModule
import app.di2.viewModelsModule
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.module

/**
 * Startup of the main process: the dependency container gets the application context and every
 * module of the app's screens, services and workers. kind is the index the application passes.
 */
class MainProcessStartup(private val application: Application, private val kind: Int) :
    (KoinApplication) -> Unit {

    override fun invoke(koin: KoinApplication) {
        koin.androidContext(application)
        koin.modules(
            // The root module includes the modules of every feature.
            module { ModuleBlock(14)(this) },
            imageResolver,
            permissionsModule,
            viewModelsModule,
            getAvailableOfferUseCaseModule,
            setWallpaperDependencies,
            afterDownloadOfferHolderModule,
            previewViewModelModule,
            savedLayoutUseCases,
            installSetWallpaperModule,
            offerHolderModule,
            setWallpaperUseCaseModule,
            setWallpaperPlanUseCaseModule,
            previewPlanModule,
            getOfferUseCase,
            offerPurchaseUseCase,
            fluids.fluidsModule,
            export.exportModule,
            app.di2.rewardCountStoreModule,
            app.update.updateModule,
            module { single<ReviewManager> { ReviewManagerFactory.create(androidContext()) } },
        )
    }
}
