/*
 * Chooses its branch by g: with 0 it reads c1(h) from the w_2 argument, stores that value in the
 * e0_2 held in i, and returns it; any other g returns gb.g_2.a(i, h, argument as Long).
 */
package g2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.e0_2

class m(val i: Any?, val h: Int, val g: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (this.g) {

            0 -> {
                val scaffoldLayout = obj as w_2
                val mutableState = this.i as e0_2

                val zoneId = scaffoldLayout.c1(this.h)
                mutableState.b = zoneId

                return zoneId
            }

            else -> {
                val number = obj as Number
                return gb.g_2.a(this.i as gb.g_2, this.h, number.toLong())
            }
        }
    }

}
