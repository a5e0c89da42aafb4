package app.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.api.ApiClient
import app.wallpaper9.DeepLinkable
import app.wallpaper9.OpenCategoriesScreen
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import wallpapers.app.MainActivity

/** What the host does around the app in these tests: run its main looper, read and draw its screen. */
object AppHost {
    /** Runs the app until [done] holds (at most 20 s); whether it does. */
    fun until(done: () -> Boolean): Boolean {
        repeat(200) { if (done()) return true; run(100) }
        return done()
    }

    /** Enqueues [request] and runs the app until it has finished; how it ended. */
    fun runWork(request: OneTimeWorkRequest): WorkInfo {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        assertTrue(until { workManager.getWorkInfoById(request.id).get()!!.state.isFinished })
        return workManager.getWorkInfoById(request.id).get()!!
    }

    /** A one-time request for worker [W] with [input] as its data. */
    inline fun <reified W : ListenableWorker> workRequest(vararg input: Pair<String, String>) =
        OneTimeWorkRequest.Builder(W::class.java).setInputData(Data.Builder().apply { input.forEach { putString(it.first, it.second) } }.build()).build()

    /** Runs the main looper (and lets the app's background threads work) for [millis] of clock time. */
    fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The semantics roots of the Compose views under [view]. */
    fun roots(view: View): List<SemanticsNode> =
        (if (view is ViewRootForTest) listOf(view.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    /** [node] and all the nodes under it. */
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Starts the app against [serverUrl] on all categories (the home shows only some of them) and opens
     * the list of the category titled [title].
     */
    fun openCategoryList(serverUrl: String, title: String): Activity {
        val activity = launch(serverUrl, OpenCategoriesScreen)
        // The category's card: its image, beside its title, takes the tap.
        tapNode(activity) { node ->
            SemanticsActions.OnClick in node.config &&
                node.parent?.children.orEmpty().any { child -> child.config.getOrNull(SemanticsProperties.Text)?.any { it.text == title } == true }
        }
        shows(activity, "SIMPLE", name = "list-${title.lowercase()}")
        return activity
    }

    /** Starts the app against [serverUrl], opens the Nature list (simple wallpapers, none premium) and taps its first wallpaper. */
    fun launchListsWallpaper(serverUrl: String, listName: String): Activity {
        val activity = openCategoryList(serverUrl, "Nature")
        screenshot(activity, File("target/screens/$listName.png"))
        tapNode(activity) { SemanticsActions.OnClick in it.config && it.size.height > it.size.width && it.size.width > 100 }
        return activity
    }

    /** The page's toolbar buttons after Share and the heart, once its layout is loaded: its menu, then its save button. */
    fun previewToolbarButtons(activity: Activity): List<SemanticsNode> {
        val share = { node: SemanticsNode -> node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Share") == true } }
        runUntilDrawn(activity) { "Share" in it }
        val bar = roots(activity.window.decorView).flatMap(AppHost::all).first { node -> node.children.any(share) }
        return bar.children.drop(bar.children.indexOfFirst(share) + 1)
            .filter { SemanticsProperties.ToggleableState !in it.config && SemanticsActions.OnClick in it.config }
    }

    /** Waits for [text] in a shown sheet (a dialog window of its own), then taps it. */
    fun tapInSheet(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) node
            else node.children.firstNotNullOfOrNull(::find)
        fun found() = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { roots(it.window!!.decorView) }.firstNotNullOfOrNull(::find)
        runUntil(activity) { found() != null }
        var node = found() ?: error("no '$text' in a sheet")
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("'$text' is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper until [done] holds for the texts on [activity]'s screen, or [millis] pass; returns the texts. */
    fun runUntil(activity: Activity, millis: Long = 30_000, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + millis
        var texts = texts(activity)
        while (!done(texts) && System.currentTimeMillis() < end) {
            run(200)
            texts = texts(activity)
        }
        return texts
    }

    /** The texts and content descriptions the Compose screens of [activity] show, in tree order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let { out += it }
            node.children.forEach(::walk)
        }
        fun views(view: View) {
            if (view is ViewRootForTest) walk(view.semanticsOwner.rootSemanticsNode)
            if (view is ViewGroup) (0 until view.childCount).forEach { views(view.getChildAt(it)) }
        }
        views(activity.window.decorView)
        return out
    }

    /** Draws [activity]'s window into a PNG at [file]. */
    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Starts the app against the content server at [serverUrl]: from the launcher, or from [link]'s deep link. */
    fun launch(serverUrl: String, link: DeepLinkable? = null): Activity {
        ApiClient.urls.baseUrl = serverUrl
        // Frames come only as the test's clock moves: the screens animate without end.
        ShadowChoreographer.setPaused(true)
        // Installed from the store (the start reads the install source, which Robolectric records for no package).
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        // The native graphics' buffer classes are looked up once, here on the test's thread: looked up first on an image
        // loader's thread, they are not found and the process aborts.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        // Paging's Compose lists present their pages on a UI dispatcher that the library keeps in a static from its
        // first use: this process's (AppHostRunner gives each test a new one), not the last test's, whose frames
        // never come (a list's loaded page then may never show).
        val uiDispatcher = Class.forName("androidx.paging.compose.UiDispatcher_androidKt").getDeclaredField("uiDispatcher")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        unsafe.putObject(unsafe.staticFieldBase(uiDispatcher), unsafe.staticFieldOffset(uiDispatcher), AndroidUiDispatcher.Main)
        val intent = link?.toDeepLinkIntent() ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Runs until [done] holds, drawing the window each time (images are sized and loaded as they are drawn). */
    fun runUntilDrawn(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val view = activity.window.decorView
        val canvas by lazy { Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) }
        return runUntil(activity, 60_000) { if (view.width > 0) view.draw(canvas); done(it) }
    }

    /** Waits for a text that [pick] chooses on the screen, then taps its node (or its nearest clickable parent); returns the text. */
    fun tap(activity: Activity, pick: (String) -> Boolean): String {
        val texts = runUntilDrawn(activity) { it.any(pick) }
        val text = texts.firstOrNull(pick) ?: error("nothing to tap on the screen: $texts")
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true) node
            else node.children.firstNotNullOfOrNull(::find)
        click(roots(activity.window.decorView).firstNotNullOfOrNull(::find) ?: error("no '$text' on the screen"))
        return text
    }

    /** Waits for a node of [activity]'s screen that [pick] chooses, then taps it (or its nearest clickable parent). */
    fun tapNode(activity: Activity, pick: (SemanticsNode) -> Boolean) {
        fun find(node: SemanticsNode): SemanticsNode? = if (pick(node)) node else node.children.firstNotNullOfOrNull(::find)
        fun found() = roots(activity.window.decorView).firstNotNullOfOrNull(::find)
        runUntilDrawn(activity) { found() != null }
        click(found() ?: error("nothing to tap on the screen: ${texts(activity)}"))
    }

    private fun click(found: SemanticsNode) {
        var node = found
        while (SemanticsActions.OnClick !in node.config) node = node.parent ?: error("$found is not clickable")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Waits until the screen shows [texts], saves its picture as target/screens/[name].png and checks it. */
    fun shows(activity: Activity, vararg texts: String, name: String): List<String> {
        val shown = runUntilDrawn(activity) { it.containsAll(texts.toList()) }
        screenshot(activity, File("target/screens/$name.png"))
        println("SCREEN $name: $shown")
        assertTrue("$name shows ${texts.toList()}: $shown", shown.containsAll(texts.toList()))
        return shown
    }

    /** Waits for the dialog on top (Compose dialogs draw in a window of their own) to show [text], then taps [button]. */
    fun answerDialog(activity: Activity, text: String, button: String) {
        fun root(view: View): SemanticsNode? = (view as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun nodes() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root)?.let(::all).orEmpty()
        fun shows(node: SemanticsNode, what: String) = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == what } == true
        runUntil(activity, 10_000) { nodes().any { shows(it, text) } }
        var node = nodes().firstOrNull { shows(it, button) } ?: error("no dialog with '$text' and '$button'")
        while (SemanticsActions.OnClick !in node.config) node = node.parent!!
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
