@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

/** Where a bottom sheet rests: hidden, partly or fully expanded (material3's SheetValue). */
typealias SheetPosition = androidx.compose.material3.SheetValue
