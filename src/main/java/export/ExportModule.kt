package export

import org.koin.dsl.module

/** The service the wallpaper services look up (app.parallax.ServiceLookup, index 21 and above). */
val exportModule = module {
    single { ExportService() }
}
