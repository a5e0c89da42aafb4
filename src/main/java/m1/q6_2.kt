package m1

/** material3's Text in compiled form ([app.compose.q6_2]), under the name these callers use. */
typealias q6_2 = app.compose.q6_2
