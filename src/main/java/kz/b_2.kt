package kz

import androidx.lifecycle.ViewModel

/** A screen's view model that the DI module builds; its back action is launched on it by name. */
class b_2 : ViewModel()
