package a2

/**
 * Compiled lambdas merged under one class that picks its body by [index] (R8's form).
 * 15: the default of `LocalsHolderB.LOCAL_B` when nothing provides one: no value (its reader,
 * `DefaultValueFactory` case 15, answers null too).
 * Index 18 (passed to a navigate callback by `WallpaperSuspendLambda` case 26, which nothing
 * constructs yet) has no known body.
 */
class e_2(private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        15 -> null
        else -> throw IllegalArgumentException("a2.e_2 has no lambda $index")
    }
}
