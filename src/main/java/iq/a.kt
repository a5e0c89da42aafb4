package iq

/** A new unlocked coroutine mutex: see [c_2]. */
class a : c_2()
