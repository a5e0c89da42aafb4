package fluids

import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/** The home screen's fluids tab view model, for koinViewModel<FluidsViewModel>(). */
val fluidsModule = module {
    viewModel { FluidsViewModel(get(), get()) }
}
