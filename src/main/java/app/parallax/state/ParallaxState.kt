package app.parallax.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.GLUtils
import app.wallpaper9.ParallaxLayout
import glwallpaper.GlWallpaperEngine
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Renderer and motion state of the parallax wallpaper. The layer images of [layout] are drawn back
 * to front as full-screen quads; each layer is shifted by the device tilt and the home screen
 * offset, the nearer layers more (depth). A frame task on [executor] eases the shown tilt towards
 * the sensor's and asks the engine for a frame.
 */
open class ParallaxState(context: Context, private val engine: GlWallpaperEngine) : GLSurfaceView.Renderer {

    /** How far the front layer moves, as a part of the screen, at full tilt. */
    @JvmField
    @Volatile
    var depthFactor = 0.33f

    /** The number of depth steps the layers are spread over. */
    @JvmField
    @Volatile
    var depthLevel = 11

    /** Work for the render thread, run before the next frame while [hasPendingActions] is set. */
    @JvmField
    val pendingActions: Queue<Runnable> = ConcurrentLinkedQueue()

    @JvmField
    @Volatile
    var hasPendingActions = false

    /** Puts the layers back at rest: no tilt and the middle offset. */
    @JvmField
    val resetAction = Runnable {
        shownX = 0f
        shownY = 0f
        tiltX = 0f
        tiltY = 0f
    }

    /** Easing speed of the layers towards the sensor tilt: the part of the way covered per frame. */
    @JvmField
    @Volatile
    var speed = 0.1f

    /** New speeds sent while the frame task runs; the frame task takes them over in order. */
    @JvmField
    val pending: Queue<Float> = ConcurrentLinkedQueue()

    /** How strongly the tilt moves the layers; 1 is the sensor's value as it is. */
    @JvmField
    @Volatile
    var targetSpeed = 1f

    /** True while the frame task is scheduled. */
    @JvmField
    @Volatile
    var running = false

    /** The home screen scroll offsets (0 to 1) that the engine last reported. */
    @JvmField
    @Volatile
    var xOffset = 0.5f

    @JvmField
    @Volatile
    var yOffset = 0.5f

    @JvmField
    @Volatile
    var layout: ParallaxLayout? = null

    @JvmField
    @Volatile
    var layersLoaded = false

    /** True once the render thread has a surface to draw on. */
    @JvmField
    @Volatile
    var surfaceReady = false

    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    var frameTask: ScheduledFuture<*>? = null

    @JvmField
    val sensorTracker = SensorTracker(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)

    @Volatile
    private var tiltX = 0f

    @Volatile
    private var tiltY = 0f

    @Volatile
    private var shownX = 0f

    @Volatile
    private var shownY = 0f

    /** Eases the shown tilt towards the sensor's, then asks for a frame. */
    @JvmField
    val frameRunnable = Runnable {
        running = true
        while (true) speed = pending.poll() ?: break
        val values = sensorTracker.lastValues
        if (values != null) {
            // Gravity along x and y, scaled to -1..1.
            tiltX = (values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f) * targetSpeed
            tiltY = (values[1] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f) * targetSpeed
        }
        shownX += (tiltX - shownX) * speed
        shownY += (tiltY - shownY) * speed
        engine.requestRender()
    }

    private val decoded = ConcurrentLinkedQueue<List<Bitmap>>()
    private var textures = IntArray(0)
    private var program = 0
    private var width = 1
    private var height = 1
    private val quad: FloatBuffer = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()

    /**
     * Decodes the layer images, back layer first; the render thread turns them into textures on
     * its next frame. A file that can't be decoded is left out.
     */
    fun loadLayers(filePaths: List<String>) {
        val bitmaps = filePaths.mapNotNull { BitmapFactory.decodeFile(it) }
        decoded.offer(bitmaps)
        layersLoaded = true
        engine.requestRender()
    }

    /** Stops the frame task and frees the decoded images not yet uploaded. */
    fun release() {
        running = false
        frameTask?.cancel(false)
        while (true) decoded.poll()?.forEach { it.recycle() } ?: break
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        program = buildProgram()
        textures = IntArray(0)
        surfaceReady = true
        // Textures died with the old context: decode the layout again.
        layout?.let { if (decoded.isEmpty()) loadLayers(it.filePaths) }
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width.coerceAtLeast(1)
        this.height = height.coerceAtLeast(1)
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) {
        if (hasPendingActions) {
            hasPendingActions = false
            while (true) pendingActions.poll()?.run() ?: break
        }
        decoded.poll()?.let { uploadTextures(it) }
        GLES20.glClearColor(0f, 0f, 0f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        if (textures.isEmpty()) return
        GLES20.glUseProgram(program)
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        val count = textures.size
        val maxShift = depthFactor / 2f
        for (i in 0 until count) {
            // The back layer barely moves, the front one moves by depthFactor.
            val depth = if (count == 1) 1f else (i + 1).toFloat() / count * (depthLevel.coerceAtLeast(1) / 11f)
            val dx = (shownX + (xOffset - 0.5f)) * maxShift * depth * 2f
            val dy = -shownY * maxShift * depth * 2f
            drawQuad(textures[i], 1f + maxShift * 2f, dx, dy)
        }
    }

    private fun uploadTextures(bitmaps: List<Bitmap>) {
        if (textures.isNotEmpty()) GLES20.glDeleteTextures(textures.size, textures, 0)
        val ids = IntArray(bitmaps.size)
        if (ids.isNotEmpty()) GLES20.glGenTextures(ids.size, ids, 0)
        bitmaps.forEachIndexed { i, bitmap ->
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[i])
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
        }
        textures = ids
    }

    /** Draws a texture over the screen, scaled up by [scale] and moved by [dx], [dy] (clip units). */
    private fun drawQuad(texture: Int, scale: Float, dx: Float, dy: Float) {
        quad.clear()
        quad.put(
            floatArrayOf(
                -scale + dx, -scale + dy, 0f, 1f,
                scale + dx, -scale + dy, 1f, 1f,
                -scale + dx, scale + dy, 0f, 0f,
                scale + dx, scale + dy, 1f, 0f,
            )
        )
        val position = GLES20.glGetAttribLocation(program, "aPosition")
        val coord = GLES20.glGetAttribLocation(program, "aTexCoord")
        quad.position(0)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(position)
        quad.position(2)
        GLES20.glVertexAttribPointer(coord, 2, GLES20.GL_FLOAT, false, 16, quad)
        GLES20.glEnableVertexAttribArray(coord)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0)
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
    }

    private fun buildProgram(): Int {
        val vertex = compile(
            GLES20.GL_VERTEX_SHADER,
            "attribute vec4 aPosition; attribute vec2 aTexCoord; varying vec2 vTexCoord;" +
                "void main() { gl_Position = aPosition; vTexCoord = aTexCoord; }"
        )
        val fragment = compile(
            GLES20.GL_FRAGMENT_SHADER,
            "precision mediump float; varying vec2 vTexCoord; uniform sampler2D uTexture;" +
                "void main() { gl_FragColor = texture2D(uTexture, vTexCoord); }"
        )
        val id = GLES20.glCreateProgram()
        GLES20.glAttachShader(id, vertex)
        GLES20.glAttachShader(id, fragment)
        GLES20.glLinkProgram(id)
        return id
    }

    private fun compile(type: Int, source: String): Int {
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    /** Listens to the gravity sensor (the accelerometer where there is none) while registered. */
    class SensorTracker(@JvmField val sensorManager: SensorManager) : SensorEventListener {
        @JvmField
        val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
            ?: sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        @JvmField
        @Volatile
        var isListening = false

        /** The last reading, copied; null while not listening. */
        @JvmField
        @Volatile
        var lastValues: FloatArray? = null

        override fun onSensorChanged(event: SensorEvent) {
            lastValues = event.values.clone()
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
    }
}
