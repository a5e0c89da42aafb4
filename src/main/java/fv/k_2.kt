package fv

import android.content.Context

/** Holds the application context that the topic queue is built from. */
class k_2(@JvmField val f: Context)
