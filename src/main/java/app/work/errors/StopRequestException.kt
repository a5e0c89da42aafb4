package app.work.errors

import java.util.concurrent.CancellationException

/** Thrown into a running worker that was asked to stop; [reason] says why (WorkInfo stop reasons). */
class StopRequestException(@JvmField val reason: Int) : CancellationException()
