package qn

import yf.Completer

/** Carries the completion source that the running task's outcome goes to. */
class Holder(@JvmField val task: Completer<*>)
