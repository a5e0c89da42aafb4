package ey

/** The renderer of a GL surface view. */
typealias Renderer = android.opengl.GLSurfaceView.Renderer
