/*
 * Wraps an integer index in a Parcelable data class, so equal indexes give equal keys.
 */
package com.example.wallpaper.presentation.ui.extensions

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("BanParcelableUsage")
@Parcelize
private data class PagingPlaceholderKey(private val index: Int) : Parcelable
