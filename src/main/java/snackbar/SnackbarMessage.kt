package snackbar

/** A shown snackbar message: its visuals and its dismiss/action results (material3). */
typealias SnackbarMessage = androidx.compose.material3.SnackbarData

/** How long a snackbar message stays (material3). */
typealias SnackbarLength = androidx.compose.material3.SnackbarDuration
