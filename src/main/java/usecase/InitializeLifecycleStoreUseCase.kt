package usecase

import android.content.Context
import app.actions.StepRunner

/** Sets up the store of the app's lifecycle state at start-up, run by the [stepRunner]. */
class InitializeLifecycleStoreUseCase(val context: Context, val stepRunner: StepRunner)
