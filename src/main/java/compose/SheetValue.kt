@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package compose

/** The library's [androidx.compose.material3.SheetValue] under the name the decompiled callers use. */
typealias SheetValue = androidx.compose.material3.SheetValue
