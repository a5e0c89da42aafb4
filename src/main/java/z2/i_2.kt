package z2

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.modifierLocalMapOf

/** The values a node provides for the one modifier local [key]; [E] sets its value. */
class i_2(private val key: ModifierLocal<*>) {
    var map: ModifierLocalMap = modifierLocalMapOf(key)
        private set

    @Suppress("UNCHECKED_CAST")
    fun E(local: ModifierLocal<*>, value: Any?) {
        map = modifierLocalMapOf((local as ModifierLocal<Any?>) to value)
    }
}
