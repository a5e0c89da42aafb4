/*
 * Gathers unrelated top-level helpers: two Compose pieces (a tappable row whose trailing slot
 * fades between a spinner and a text, and a box that hosts an Android view for a hint step), a
 * picker of an extreme alignment-line value, a recursive character-tree builder, a GL texture
 * loader, a builder of an upload request from a file or content Uri, and an HTTP POST sender that
 * gzips a batch and follows redirects in its own loop. They keep no shared mutable state. The only
 * calls between them are buildCharTree into fillTree, fillTree into itself, and stageImage reading
 * STAGING_PARAM.
 */
@file:JvmName("AppUtils")

package app.inputs

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Placeable
import android.graphics.Bitmap
import android.net.Uri
import android.opengl.GLES20.GL_BLEND
import android.opengl.GLES20.GL_CLAMP_TO_EDGE
import android.opengl.GLES20.GL_LINEAR
import android.opengl.GLES20.GL_ONE_MINUS_SRC_ALPHA
import android.opengl.GLES20.GL_SRC_ALPHA
import android.opengl.GLES20.GL_TEXTURE_2D
import android.opengl.GLES20.GL_TEXTURE_MAG_FILTER
import android.opengl.GLES20.GL_TEXTURE_MIN_FILTER
import android.opengl.GLES20.GL_TEXTURE_WRAP_S
import android.opengl.GLES20.GL_TEXTURE_WRAP_T
import android.opengl.GLES20.glBindTexture
import android.opengl.GLES20.glBlendFunc
import android.opengl.GLES20.glEnable
import android.opengl.GLES20.glGenTextures
import android.opengl.GLES20.glGenerateMipmap
import android.opengl.GLES20.glTexParameteri
import android.opengl.GLUtils
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads.HintLayout
import app.chartree.CharNode
import app.resources.IconResources
import app.theme.LocalAppColors
import com.facebook.b_2
import com.facebook.c0_2
import com.facebook.g0_2
import com.facebook.internal.p0_2
import com.facebook.n_2
import com.facebook.z_2
import com.hd.live.wallpaper.hd.parallax.R
import e8.i0_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.microedition.khronos.opengles.GL10
import kotlinx.coroutines.launch
import pd.w_2

@Composable
fun ClearCacheRow(
    text: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole row stays clickable whatever enabled is. The clip comes before clickable, so the
    // ripple is bounded by the rounded corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .clickable { onClick() }
            .padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The null contentDescription marks the icon as decorative.
        Icon(
            painter = painterResource(R.drawable.ic_delete),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint
        )
        // weight(1f) lets the label take all spare width, which pushes the animated status to the
        // row's end.
        Text(
            text = stringResource(2131952463),
            modifier = Modifier.weight(1f),
            fontSize = 16.sp
        )
        // The spinner shows while text is null or enabled is true. For example, text "12 MB" with
        // enabled false shows the text, while the same text with enabled true shows the spinner.
        // Each change of that boolean cross-fades the two.
        AnimatedContent(
            targetState = text == null || enabled,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "cacheSize"
        ) { loading ->
            if (loading) {
                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
            } else {
                // This branch is reached only when text is non-null, so orEmpty only satisfies the
                // nullable type.
                Text(text = text.orEmpty(), fontSize = 16.sp)
            }
        }
    }
}
@Composable
fun LayoutHintView(
    layout: HintLayout,
    enabled: Boolean,
    onHintShown: () -> Unit,
    modifier: Modifier
) {
    // Holds the FrameLayout made by the factory. It is cleared again on release so no destroyed
    // view is kept.
    val hintView = remember { mutableStateOf<View?>(null) }
    // Keyed on layout, so the step is looked up again only when a different layout is passed.
    val step = remember(layout) { HintStep.valueOf(layout.stepName) }
    val coroutineScope = rememberCoroutineScope()
    val lifecycleObserver = remember {
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                hintView.value = null
            }
        }
    }
    Box(modifier = modifier) {
        // The factory runs once per created view, so onHintShown fires at most once per view. It
        // fires only if enabled was true at that moment; a later change of enabled does not call
        // it.
        AndroidView(
            factory = { context ->
                FrameLayout(context).also { view ->
                    view.tag = step
                    // The view is tagged with the step so code holding the view can tell which
                    // step it belongs to.
                    hintView.value = view
                    if (enabled) {
                        coroutineScope.launch { onHintShown() }
                    }
                }
            },
            onRelease = { hintView.value = null }
        )
        // When disabled, a 240dp FluidLayout is drawn centered over the hosted view.
        if (!enabled) {
            FluidLayout(Modifier.align(Alignment.Center).size(240.dp))
        }
    }
}
/**
 * Returns the largest (pickLarger true) or smallest value over references, or dflt when references
 * is empty. For candidates 3, 7 and 5 it gives 7 or 3. NaN is the "no value yet" marker, so the
 * first candidate is always taken. With pickLarger false an equal candidate also replaces the
 * current value, because the test is "not greater".
 */
fun selectExtent(source: Placeable.PlacementScope, pickLarger: Boolean, references: Array<AlignmentLine>, dflt: Float): Float {
    var value: Float = Float.Companion.NaN
    for (ref in references) {
        val candidate = source.b(ref)
        if (value.isNaN() || pickLarger == candidate > value) {
            value = candidate
        }
    }
    if (value.isNaN()) {
        return dflt
    } else {
        return value
    }
}
fun <T : Any> buildCharTree(
    from: List<T>,
    length: (T) -> Int,
    getIndexedCharacter: (T, Int) -> Char
): IconResources {
    // Throws NoSuchElementException for an empty list before any tree work starts.
    val maxK = from.maxByOrNull(length)
        ?: throw NoSuchElementException("Unable to build char tree from an empty list")
    length(maxK)
    // Rejecting zero-length entries keeps fillTree's precondition: every entry it sees is longer
    // than the index it reads.
    from.forEach {
        if(length(it) == 0) throw IllegalArgumentException("There should be no empty entries")
    }
    val newTree = ArrayList<CharNode<T?>>()
    fillTree(newTree, from, 0, length, getIndexedCharacter)
    // trimToSize drops the spare capacity of the list, which is final once filling ends.
    newTree.trimToSize()
    CharNode('\u0000', emptyList<T?>(), newTree)
    return IconResources(22)
}
/**
 * Builds one trie level by grouping source on the character at index. Each group becomes a node
 * holding the entries that end at that character, and its children are built from the longer
 * entries at index + 1. For "a", "ab" and "ac" at index 0 it makes one node 'a' holding "a", with
 * children 'b' ("ab") and 'c' ("ac"). Nodes keep the order in which characters first appear, since
 * groupBy preserves encounter order.
 */
fun <T : Any> fillTree(
    dest: ArrayList<CharNode<T?>>,
    source: List<T>,
    index: Int,
    length: (T) -> Int,
    getIndexedCharacter: (T, Int) -> Char
) {
    val consumer = { entry: T -> getIndexedCharacter(entry, index) }
    val children = source.groupBy(consumer)
    children.forEach { (letter, nodes) ->
        val childIndex = index + 1
        val children2 = ArrayList<CharNode<T?>>()
        // Only entries longer than childIndex go down, so the recursive call never reads past an
        // entry's end. It stops when no entry is longer.
        fillTree(children2, nodes.filter { entry -> length(entry) > childIndex }, childIndex, length, getIndexedCharacter)
        children2.trimToSize()
        // Entries whose length equals childIndex end exactly at this character, so they are stored
        // on this node rather than passed down. Duplicate entries are all kept.
        val entries = nodes.filter { entry -> length(entry) == childIndex }
        dest += CharNode(letter,entries,children2)
    }
}
/**
 * Extension on {@link ViewGroup} that gets the first child of the group, if available.
 *
 * @return first child
 * @throws IndexOutOfBoundsException if this group has no children
 */
inline val ViewGroup.firstChild: View get() = getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")

/**
 * Gives the JVM binary name, so a nested class comes back with a '$' separator rather than a dot.
 */
fun nameOf(reference: kotlin.reflect.KClass<*>): String = reference.java.name
class TextureUtils {

    companion object {
        private const val TAG = "TextureUtils"

        /**
         * generate mipmap texture
         */
        @JvmStatic
        fun loadTexture(bmp: Bitmap?): Int {
            if (bmp == null) {
                Log.e(TAG, "bitmap is null")
                return 0
            }
            val textures = IntArray(1)
            glGenTextures(1, textures, 0)
            checkGlError("glGenTextures")
            if (textures[0] == 0) {
                Log.e(TAG, "Could not generate a new OpenGL textureId object.")
                return 0
            }
            glBindTexture(GL_TEXTURE_2D, textures[0])
            // Blending is enabled as global context state, not per texture. It stays on for all
            // later draws in this context.
            glBlendFunc(GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA)
            glEnable(GL_BLEND)
            // Clamping on both axes stops edge texels from wrapping and sampling the opposite
            // side.
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE)
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE)
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MIN_FILTER, GL_LINEAR)
            glTexParameteri(GL_TEXTURE_2D, GL_TEXTURE_MAG_FILTER, GL_LINEAR)
            // The upload needs the texture bound first. The mipmap chain is then generated from
            // this level-0 image.
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0)
            glGenerateMipmap(GL_TEXTURE_2D)
            checkGlError("texImage2D")
            bmp.recycle()
            // Unbinding leaves later texture calls unable to change this texture by accident.
            glBindTexture(GL_TEXTURE_2D, 0)
            return textures[0]
        }
    }
}
/**
 * Only file and content schemes are accepted; any other scheme throws n_2. A file Uri with a null
 * path also ends in that throw, because it falls through to the content check. Both branches post
 * a one-entry Bundle under key "file" to STAGING_PARAM.
 */
@Throws(FileNotFoundException::class)
fun stageImage(token: b_2, uri: Uri, callback: p0_2): c0_2 {
    val uriPath = uri.path
    if ("file".equals(uri.scheme, ignoreCase = true) && uriPath != null) {
        val file = File(uriPath)
        // Opens the file read-only. This can throw the FileNotFoundException that the signature
        // declares.
        val pfd =  ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY)
        val attachment = z_2(pfd)
        val bundle = Bundle(1)
        bundle.putParcelable("file", attachment)
        return c0_2(token,STAGING_PARAM,bundle, g0_2.POST,callback)
    }
    if (!"content".equals(uri.scheme, ignoreCase = true)) {
        throw n_2("The image Uri must be either a file:// or content:// Uri")
    }
    // For content Uris the Uri itself is wrapped, with no descriptor opened here.
    val attachment = z_2(uri)
    val bundle = Bundle(1)
    bundle.putParcelable("file", attachment)
    return c0_2(token,STAGING_PARAM,bundle, g0_2.POST,callback)
}
@Throws(IOException::class)
fun sendRequest(initialRequest: o6.c_2, sendCall: i0_2, retryStrategy: jm.a_2): k6.f_2 {
    var requestResponse: k6.f_2? = null
    var request: o6.c_2 = initialRequest
    for (i in 5 downTo 1) {
        requestResponse = run attempt@{
            val requestContext = (sendCall.c as od.b_2)
            val requestUrl = request.c as URL
            // Log level 4 is Log.INFO. The URL is logged only when that level is loggable for the
            // tag.
            gg.a2_2.x("CctTransportBackend").takeIf { tag -> Log.isLoggable(tag, 4) }
                ?.also { tag -> Log.i(tag, String.format("Making request to: %s", requestUrl)) }
            val conn = requestUrl.openConnection() as HttpURLConnection
            // Connect timeout is fixed at 30 seconds. The read timeout comes from the send
            // context.
            conn.connectTimeout = 30000 // 30 seconds
            conn.readTimeout = requestContext.g
            conn.doOutput = true
            conn.instanceFollowRedirects = false
            conn.requestMethod = "POST"
            conn.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"))
            conn.setRequestProperty("Content-Encoding", "gzip")
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Accept-Encoding", "gzip")
            (request.e as String?)?.also { k -> conn.setRequestProperty("X-Goog-Api-Key",k)}
            try {
                // The body is the batch encoded as JSON and gzip-compressed, matching the
                // Content-Encoding header. Flushing the writer before the streams close pushes all
                // buffered text through the compressor.
                conn.outputStream.use { os: OutputStream ->
                    GZIPOutputStream(os).use { gzipOS ->
                        val encoderConfig = requestContext.a
                        val batch = request.d as pd.n_2
                        val writer = BufferedWriter(OutputStreamWriter(gzipOS))
                        val dataEncoder = encoderConfig.c as sg.d_2
                        val encoder = sg.e_2(writer, dataEncoder.a, dataEncoder.b, dataEncoder.c, dataEncoder.d)
                        encoder.h(batch)
                        encoder.j()
                        encoder.b.flush()
                    }
                }
            }catch (e: ConnectException){
                gg.a2_2.o("CctTransportBackend", "Couldn't open connection, returning with " + 500,e)
                return@attempt k6.f_2(500, null,0)
            }catch (e: UnknownHostException){
                gg.a2_2.o("CctTransportBackend", "Couldn't open connection, returning with " + 500,e)
                return@attempt k6.f_2(500, null,0)
            }catch (ee: qg.b_2){
                gg.a2_2.o("CctTransportBackend", "Couldn't encode request, returning with " + 400,ee)
                return@attempt k6.f_2(400, null,0)
            }catch (ioe: IOException){
                gg.a2_2.o("CctTransportBackend", "Couldn't encode request, returning with " + 400,ioe)
                return@attempt k6.f_2(400, null,0)
            }

            // Reading the response code waits for the server's reply.
            val responseCode = conn.responseCode
            gg.a2_2.x("CctTransportBackend").takeIf { tag -> Log.isLoggable(tag, 4) }
                ?.also { tag -> Log.i(tag, String.format("Status Code: %d", responseCode)) }

            gg.a2_2.m("CctTransportBackend", "Content-Type: %s", conn.getHeaderField("Content-Type"))
            gg.a2_2.m("CctTransportBackend","Content-Encoding: %s", conn.getHeaderField("Content-Encoding"))
            when (responseCode) {
                // For 301, 302 and 307 the Location header becomes the next target. A missing
                // header makes the URL constructor throw.
                HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP, 307 -> {
                    val location = conn.getHeaderField("Location")
                    return@attempt k6.f_2(responseCode, URL(location), 0)
                }
                HttpURLConnection.HTTP_OK -> {
                    conn.inputStream.use { rawIS: InputStream ->
                        val inputStream: InputStream
                        // The body is unzipped only when Content-Encoding is exactly "gzip"; any
                        // other value is read raw.
                        inputStream = if ("gzip" == conn.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(rawIS)
                        } else {
                            rawIS
                        }
                        inputStream.use {
                            val fileResponse =
                                w_2.a(BufferedReader(InputStreamReader(inputStream)))
                            return@attempt k6.f_2(responseCode, null, fileResponse.a)
                        }
                    }
                }
                else -> return@attempt k6.f_2(responseCode, null, 0)
            }
        }
        // A null URL in the result means no redirect, so the loop ends with this response.
        val fetched = requestResponse.c as URL? ?: break
        gg.a2_2.m("CctTransportBackend", "Following redirect to: %s", fetched)
        request = o6.c_2(1, fetched, request.d as pd.n_2, request.e as String?)
    }
    return requestResponse!!
}
/**
 * The request path shared by both branches of stageImage.
 */
private val STAGING_PARAM = "me/staging_resources"
