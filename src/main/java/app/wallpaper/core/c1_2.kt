package app.wallpaper.core

/** The sticky-item placement of lazy layouts: [a] the shared one (n0.c1_2.a). */
object c1_2 {
    @JvmField
    val a: n0.h0_2 = n0.c1_2.a
}
