package f9

/** A query: its SQL text (m) and the arguments it binds onto a program (e). */
interface g_2 {
    fun e(program: f_2)

    fun m(): String
}
