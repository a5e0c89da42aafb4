package app.modules

import app.shared.SharedComponent
import org.koin.dsl.module

/** The Koin definitions of the shared component: a new one for each request. */
class ModuleDefinitions {
    val module = module {
        factory { SharedComponent() }
    }
}
