package glconfig

/** Chooses the EGL config nearest to the requested RGB and depth sizes for a GLES version. */
typealias EglConfigChooser = app.gl.SimpleEglConfigChooser
