/*
 * A DisposableEffectResult whose dispose calls b on the sensor's e.
 */
package com.example.wallpaper.presentation.features.wallpaper.list

import androidx.compose.runtime.DisposableEffectResult

import com.example.wallpaper.util.j as RotateSensor

class RotateSensorDisposableEffect(
    private val rotateSensor: RotateSensor?
) : DisposableEffectResult {
    override fun dispose() {
        // The ?. chain makes dispose do nothing when the sensor or its e is null.
        rotateSensor?.e?.b()
    }
}
