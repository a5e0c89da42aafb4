package app.compose

/** Material 3's slider state, under the name the compiled callers use. */
typealias v4_2 = androidx.compose.material3.SliderState
