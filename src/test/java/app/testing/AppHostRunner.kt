package app.testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as the app's host: each test is a new process of the app, whose manifest's content
 * providers start before Application.onCreate, as Android does (Robolectric leaves them out unless
 * told), and whose dependency container starts afresh (Robolectric keeps statics between tests).
 */
class AppHostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val globalContext = sandbox.robolectricClassLoader.loadClass("org.koin.core.context.GlobalContext")
        globalContext.getMethod("stopKoin").invoke(globalContext.getField("INSTANCE").get(null))
        resetLibraryStatics(sandbox.robolectricClassLoader)
        resetAppStatics(sandbox.robolectricClassLoader)
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * The app's statics that a new process starts anew: the store's connection (with the last
     * process's purchases), the database and the billing stand-in's paid switches that a test may
     * have set.
     */
    private fun resetAppStatics(loader: ClassLoader) {
        val bootstrap = loader.loadClass("coroutines2.Bootstrap")
        bootstrap.getMethod("endConnection").invoke(bootstrap.getField("INSTANCE").get(null))
        // The app's database: a new process opens it anew, in its own data folder.
        val database = loader.loadClass("wallpapers.database.room.RoomDataBase")
        database.getField("instance").get(null)?.let { database.getMethod("close").invoke(it) }
        database.getField("instance").set(null, null)
        val billing = loader.loadClass("com.android.billingclient.api.BillingClient")
        billing.getField("purchaseFlowsSucceed").setBoolean(null, false)
        (billing.getField("paidProducts").get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Android's EGL classes (javax.microedition.khronos) load in the app's sandbox, beside the GL
     * interface that Robolectric already takes there: left to the JVM's own loader, EGLContext
     * builds the device's EGLImpl from the plain jar, out of reach of any shadow.
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration {
        val base = super.createClassLoaderConfig(method)
        fun <T> field(name: String): T =
            @Suppress("UNCHECKED_CAST") (InstrumentationConfiguration::class.java.getDeclaredField(name).apply { isAccessible = true }.get(base) as T)
        return object : InstrumentationConfiguration(
            field("classNameTranslations"), field("interceptedMethods"), field("instrumentedPackages"),
            field("instrumentedClasses"), field("classesToNotAcquire"), field("packagesToNotAcquire"),
            field("classesToNotInstrument"), field("packagesToNotInstrument"), field("classesToNotInstrumentRegex"),
        ) {
            override fun shouldAcquire(name: String) =
                name.startsWith("javax.microedition.khronos.") || super.shouldAcquire(name)
        }
    }

    private companion object {
        /** Each lazy's initializer, kept from its first sight (before it ran) for the whole test JVM. */
        val lazyInitializers = java.util.IdentityHashMap<Any, Any>()
    }

    /**
     * Library statics that outlive a test in Robolectric's sandbox, where a new process starts them
     * anew: Koin Compose's defaults (the last process's Koin), Compose's main dispatcher (the last
     * process's Choreographer, whose frames never come) and Compose's global snapshot manager, which
     * sends the global state's changes to the screens on the main dispatcher it started on: the
     * first test's, which stops for good once the looper's reset drops a dispatch it had posted.
     */
    private fun resetLibraryStatics(loader: ClassLoader) {
        fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        val manager = loader.loadClass("androidx.compose.ui.platform.GlobalSnapshotManager")
        for (name in listOf("started", "sent")) (field(manager, name).get(null) as java.util.concurrent.atomic.AtomicBoolean).set(false)
        field(loader.loadClass("androidx.compose.runtime.snapshots.SnapshotKt"), "globalWriteObservers").set(null, emptyList<Any>())
        val lazies = mutableListOf<Any>()
        val koinLocals = loader.loadClass("org.koin.compose.KoinApplicationKt")
        val holderField = field(loader.loadClass("androidx.compose.runtime.CompositionLocal"), "defaultValueHolder")
        for (name in listOf("LocalKoinApplication", "LocalKoinScope")) {
            val holder = holderField.get(field(koinLocals, name).get(null))
            lazies += field(holder.javaClass, "current\$delegate").get(holder)
        }
        val dispatcher = loader.loadClass("androidx.compose.ui.platform.AndroidUiDispatcher")
        lazies += field(dispatcher, "Main\$delegate").get(null)
        (field(dispatcher, "currentThread").get(null) as ThreadLocal<*>).remove()
        for (lazy in lazies) {
            val initializer = field(lazy.javaClass, "initializer")
            initializer.get(lazy)?.let { lazyInitializers[lazy] = it } ?: run {
                initializer.set(lazy, lazyInitializers[lazy])
                field(lazy.javaClass, "_value").set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
            }
        }
    }
}
