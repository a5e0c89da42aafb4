package m1

/** material3's Icon in compiled form ([app.compose.i1]), under the name these callers use. */
typealias i1 = app.compose.i1
