/*
 * Holds the state for three unrelated jobs in eight untyped fields, whose meaning depends on which
 * constructor built the object: an ad session context (HTML or native), a work runner setup, or an
 * EGL helper that starts empty. Each method casts the fields back to the types its role expects,
 * so a method called on an object built for another role fails at the cast. In the EGL role, the
 * caller must first assign configChooser, contextFactory and surfaceFactory. It must then call
 * initialize() before createGlSurface(), and release() at the end.
 */
package app.ads3

import android.content.Context
import android.opengl.GLSurfaceView
import android.view.SurfaceHolder
import android.webkit.WebView
import androidx.work.impl.WorkDatabase
import app.adsession.ProviderType
import app.adsession.VerificationResource
import app.checks.Preconditions
import app.collections.EditList
import app.omid.Scheduler
import androidx.work.Configuration
import app.work.executor.TaskExecutor
import app.work.extras.RuntimeExtras
import app.work.runner.ForegroundProcessor
import app.work.runner.SessionAdapter
import androidx.work.impl.model.WorkSpec
import java.util.UUID
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.egl.EGLSurface
import javax.microedition.khronos.opengles.GL

// The same fields serve the ad session context, the EGL helper and the work setup.
@Suppress("SpellCheckingInspection")
class OmidSession : ComposerHelpers {

    /**
     * Holds the Scheduler in the ad session role, the Configuration in the work role and the
     * chosen EGLConfig in the EGL role; toLocalTime, toRemoteTime and publish instead cast it to
     * ActionLambda.
     */
    @JvmField var eglConfig: Any? = null
    @JvmField var egl: Any? = null
    @JvmField var eglDisplay: Any? = null
    @JvmField var eglSurface: Any? = null
    @JvmField var eglContext: Any? = null
    /**
     * initialize() and createGlSurface() read configChooser, contextFactory and surfaceFactory as
     * GLSurfaceView factories.
     */
    @JvmField var configChooser: Any? = null
    @JvmField var contextFactory: Any? = null
    @JvmField var surfaceFactory: Any? = null

    @Suppress("UNCHECKED_CAST")
    constructor(
        scheduler: Scheduler,
        webView: WebView?,
        scriptContent: String?,
        resources: List<VerificationResource>?,
        contentUrl: String?,
        customReferenceData: String?,
        providerType: ProviderType
    ) {
        val verificationResources = ArrayList<VerificationResource>()
        eglDisplay = verificationResources
        eglSurface = HashMap<String, VerificationResource>()
        eglConfig = scheduler
        egl = webView
        eglContext = scriptContent
        surfaceFactory = providerType
        // A null list leaves both collections empty. With two resources, the list holds both in
        // order and the map gets two entries under new random UUID keys, so equal resources are
        // never merged.
        if (resources != null) {
            verificationResources.addAll(resources)
            for (resource in resources) {
                val id = UUID.randomUUID().toString()
                (eglSurface as HashMap<String, VerificationResource>)[id] = resource
            }
        }
        contextFactory = contentUrl
        configChooser = customReferenceData
    }

    constructor(
        context: Context,
        config: Configuration,
        executor: TaskExecutor,
        foregroundProcessor: ForegroundProcessor,
        database: WorkDatabase,
        workSpec: WorkSpec,
        tags: ArrayList<*>
    ) {
        // In the work role, the EGL-named fields hold the executor, processor, database, spec and
        // tags, and the application context is stored rather than the passed context.
        eglConfig = config
        egl = executor
        eglDisplay = foregroundProcessor
        eglSurface = database
        eglContext = workSpec
        configChooser = tags
        contextFactory = context.applicationContext
        surfaceFactory = RuntimeExtras(4)
    }

    /**
     * Builds the EGL helper with every field null; initialize() fills egl, eglDisplay, eglConfig
     * and eglContext.
     */
    constructor()

    /**
     * Reads the RowMeasurePolicy held as target of the ActionLambda in eglConfig; toRemoteTime
     * uses the same lookup with convertToRemote.
     */
    override fun toLocalTime(time: Long): Long {
        return ((eglConfig as ActionLambda).target as RowMeasurePolicy).convertToLocal(time)
    }

    override fun toRemoteTime(time: Long): Long {
        return ((eglConfig as ActionLambda).target as RowMeasurePolicy).convertToRemote(time)
    }

    fun toAdapter(): SessionAdapter {
        return SessionAdapter(this)
    }

    /**
     * Any current surface is first unbound from the thread and then destroyed, so it is not left
     * current while being destroyed. A new window surface is then created for the holder and made
     * current with eglContext, and that context's GL is returned. initialize() must have run
     * first.
     */
    fun createGlSurface(surfaceHolder: SurfaceHolder): GL {
        val factory = surfaceFactory as GLSurfaceView.EGLWindowSurfaceFactory
        val current = eglSurface as EGLSurface?
        val noSurface = EGL10.EGL_NO_SURFACE

        if (current != null && current !== noSurface) {
            (egl as EGL10).eglMakeCurrent(eglDisplay as EGLDisplay, noSurface, noSurface, EGL10.EGL_NO_CONTEXT)
            factory.destroySurface(egl as EGL10, eglDisplay as EGLDisplay, eglSurface as EGLSurface)
        }

        val surface = factory.createWindowSurface(egl as EGL10, eglDisplay as EGLDisplay, eglConfig as EGLConfig, surfaceHolder)
        // The field is set before the check, so after a failure it holds null or EGL_NO_SURFACE,
        // and the next call skips the destroy step.
        eglSurface = surface
        if (surface == null || surface === noSurface) {
            throw RuntimeException("createWindowSurface failed")
        }

        val success = (egl as EGL10).eglMakeCurrent(eglDisplay as EGLDisplay, surface, surface, eglContext as EGLContext)
        if (!success) {
            throw RuntimeException("eglMakeCurrent failed.")
        }

        return (eglContext as EGLContext).gl
    }

    /**
     * Increments the owner's contextId, queues the callback in its pendingEdits list, then closes
     * the batch with endBatch().
     */
    fun publish(callback: (Any?) -> Unit) {
        val owner = eglConfig as ActionLambda
        owner.contextId++
        (owner.pendingEdits as EditList).add(callback)
        owner.endBatch()
    }

    /**
     * The context is destroyed while the display is still initialized, and each field is nulled
     * afterwards, so a second release() does nothing and initialize() can rebuild both.
     */
    fun release() {
        val context = eglContext as EGLContext?
        if (context != null) {
            (contextFactory as GLSurfaceView.EGLContextFactory)
                .destroyContext(egl as EGL10, eglDisplay as EGLDisplay, context)
            eglContext = null
        }

        val display = eglDisplay as EGLDisplay?
        if (display != null) {
            (egl as EGL10).eglTerminate(display)
            eglDisplay = null
        }
    }

    /**
     * Each step runs only while its field is null, so repeated calls reuse existing objects. The
     * order matters because the config and context need the display from the earlier steps.
     */
    fun initialize() {
        if ((egl as EGL10?) == null) {
            egl = EGLContext.getEGL() as EGL10
        }

        if ((eglDisplay as EGLDisplay?) == null) {
            eglDisplay = (egl as EGL10).eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            // eglInitialize writes the major and minor EGL version into this two-element array;
            // the values are not read.
            val version = IntArray(2)
            (egl as EGL10).eglInitialize(eglDisplay as EGLDisplay, version)
        }

        if ((eglConfig as EGLConfig?) == null) {
            eglConfig = (configChooser as GLSurfaceView.EGLConfigChooser).chooseConfig(egl as EGL10, eglDisplay as EGLDisplay)
        }

        if ((eglContext as EGLContext?) == null) {
            val context: EGLContext? = (contextFactory as GLSurfaceView.EGLContextFactory)
                .createContext(egl as EGL10, eglDisplay as EGLDisplay, eglConfig as EGLConfig)
            eglContext = context

            // An EGL_NO_CONTEXT result is stored before throwing, so a later initialize() skips
            // creation, while a null result leaves the field null and allows a retry.
            if (context == null || context === EGL10.EGL_NO_CONTEXT) {
                throw RuntimeException("createContext failed")
            }
        }

        // Leaves no surface recorded, so the next createGlSurface() skips the unbind-and-destroy
        // step.
        eglSurface = null
    }

    /**
     * A null listener leaves surfaceFactory unchanged.
     */
    fun setListener(listener: RuntimeExtras?) {
        if (listener != null) {
            surfaceFactory = listener
        }
    }

    companion object {
        @JvmStatic
        fun createHtml(scheduler: Scheduler, webView: WebView?, customReferenceData: String?): OmidSession {
            Preconditions.checkNotNull(webView, "WebView is null")
            // Null passes and 256 characters passes, but 257 characters throws
            // IllegalArgumentException.
            if (customReferenceData != null && customReferenceData.length > 256) {
                throw IllegalArgumentException("CustomReferenceData is greater than 256 characters")
            }
            // HTML sessions pass no script, resources or content URL, so the resource list and map
            // stay empty.
            return OmidSession(scheduler, webView, null, null, null, customReferenceData, ProviderType.HTML)
        }

        @JvmStatic
        fun createNative(
            scheduler: Scheduler,
            scriptContent: String?,
            resources: List<VerificationResource>?,
            contentUrl: String?,
            customReferenceData: String?
        ): OmidSession {
            // Native sessions need script content and a resource list but no WebView, and they
            // apply the same 256-character rule as createHtml.
            Preconditions.checkNotNull(scriptContent, "OM SDK JS script content is null")
            Preconditions.checkNotNull(resources, "VerificationScriptResources is null")
            if (customReferenceData != null && customReferenceData.length > 256) {
                throw IllegalArgumentException("CustomReferenceData is greater than 256 characters")
            }
            return OmidSession(scheduler, null, scriptContent, resources, contentUrl, customReferenceData, ProviderType.NATIVE)
        }
    }
}
