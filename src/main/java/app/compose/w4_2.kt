package app.compose

import androidx.compose.material3.SnackbarData

/** A shown snackbar, which can be acted on or dismissed. */
typealias w4_2 = SnackbarData

/** Runs the snackbar's action (as if its button was pressed). */
fun SnackbarData.b() = performAction()
