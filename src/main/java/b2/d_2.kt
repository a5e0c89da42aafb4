package b2

/** Alignment's companion in compiled form ([app.functions.d_2]), under the name these decompiled callers use. */
typealias d_2 = app.functions.d_2
