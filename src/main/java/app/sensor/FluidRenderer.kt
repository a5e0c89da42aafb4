/*
 * Drives a native fluid simulation from the GL thread. On surface creation it reports which
 * half-float extensions the GPU offers, and on resize it passes the new size. Each frame it copies
 * pending motion events into 1024 wrappers allocated once, forwards them, then advances the
 * simulation with the SensorListener's tilt and orientation.
 */
package app.sensor

import android.opengl.GLES20
import android.opengl.GLSurfaceView
import app.inputs.MotionEventPool
import app.misc.ArrayBuffer
import app.text.Strings
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import wallpapers.fluid.MotionEventWrapper
import wallpapers.fluid.NativeInterface

/**
 * OpenGL renderer that proxies touch events and sensor data to native fluid simulation
 */
class FluidRenderer(val nativeInterface: NativeInterface, val sensorEventListener: SensorListener) : GLSurfaceView.Renderer {

    /**
     * Reused every frame; size counts the wrappers filled during the current frame.
     */
    val motionQueue = ArrayBuffer()

    init {
        val pool = ArrayList<MotionEventWrapper>(1024)
        for (i in 0 until 1024) {
            pool.add(MotionEventWrapper())
        }
        motionQueue.data = pool
    }

    override fun onSurfaceCreated(gl10: GL10, eGLConfig: EGLConfig) {
        // Check GPU capabilities
        val extensions = GLES20.glGetString(GLES20.GL_EXTENSIONS)!!
        // Linear filtering needs both the half-float texture extension and its linear variant.
        val linearFiltering = Strings.contains(extensions, "GL_OES_texture_half_float", false) &&
                Strings.contains(extensions, "GL_OES_texture_half_float_linear", false)
        val halfFloatRender = Strings.contains(extensions, "GL_EXT_color_buffer_half_float", false)
        nativeInterface.setAvailableGPUExtensions(linearFiltering, halfFloatRender)
    }

    override fun onSurfaceChanged(gl10: GL10, width: Int, height: Int) {
        nativeInterface.windowChanged(width, height)
    }

    override fun onDrawFrame(gl10: GL10) {
        // Resetting to zero makes each frame fill the pooled wrappers from the start again.
        motionQueue.size = 0
        val events = motionQueue.data as ArrayList<MotionEventWrapper>

        // Drain motion events
        val count = MotionEventPool.pendingEvents.size
        // Only the events queued when the frame began are taken, so events arriving during the
        // drain wait for the next frame.
        var idx = motionQueue.size
        while (idx < count) {
            val event = MotionEventPool.pendingEvents.poll()
            if (event != null) {
                val targetObj = events[motionQueue.size++]
                targetObj.set(event)
                // The source goes back to the free list as soon as its data is copied.
                MotionEventPool.freeWrappers.add(event)
                idx++
            }
        }

        // Past the first 32 events, move events (type 2) are skipped
        var i = 0
        while (i < idx) {
            val event = events[i]
            // For example, with 40 queued events, indexes 0 to 31 are all forwarded, while of 32
            // to 39 only those whose type is not 2 are.
            if (i < 32 || event.type != 2) {
                nativeInterface.onMotionEvent(event)
            }
            i++
        }

        nativeInterface.updateApp(false, false, sensorEventListener.tiltX, sensorEventListener.tiltY, sensorEventListener.orientation)
    }
}
