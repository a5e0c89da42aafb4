package app.compose

/** Material3's LocalContentColor under the compiled code's name. */
object l0_2 {
    @JvmField
    val a = androidx.compose.material3.LocalContentColor
}
