package z0

/** Holds the composable block that app/util5/MiscUtils.ProvideContent provides to its content. */
class c_2(@JvmField var block: x1.d_2)
