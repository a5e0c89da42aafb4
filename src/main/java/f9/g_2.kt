package f9

import androidx.sqlite.db.SupportSQLiteProgram

/** A query: its SQL text (m) and the arguments it binds onto a program (e). */
interface g_2 {
    fun e(program: SupportSQLiteProgram)

    fun m(): String
}
