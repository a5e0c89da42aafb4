/*
 * Bundles a target object with an integer tag into a zero-argument function, so a single class can
 * stand for many different deferred actions. On invoke, it casts the target to the type that the
 * tag's branch expects and runs that branch. A branch either returns a computed value or returns
 * Unit when it only acts for effect. Every tag not listed, negatives included, falls to the
 * RemoteAction branch. A target of the wrong type is not detected when the object is built; it
 * fails with ClassCastException only when invoke runs.
 */
package app.wallpaper.core

import coil3.Image
import coil3.decode.DecodeResult
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.text.AnnotatedString
import android.app.RemoteAction
import y3.*
import cb.b
import android.app.WallpaperManager
import animation.TransitionAnimator
import animation.start
import apps.PackageManagerSource
import startup.StartTask as StartupEvent
import app.wallpaper8.WallpaperInstaller
import java.util.concurrent.Callable
import kotlin.math.roundToInt
import navigation.BackPressed
import resources.WallpaperResources
import screens.Manager
import app.flow4.StartupViewModel
import app.settings2.FavouriteWallpapersRepository
import app.settings2.LayoutFileSource
import tasks.launchAction
import app.compose.IndexedLambda
import vb.i2_2
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import uq.a
import wallpapers.fluid.FluidWallpaperService

/**
 * type chooses the branch, and target must be an instance of the class that branch casts to; for
 * example, DispatchInvoker(manager, 2) needs a Manager.
 */
class DispatchInvoker(val target: Any, val type: Int) : () -> Any? {
  override fun invoke(): Any? = when (type) {
    0 -> {
      val node = (target as androidx.compose.foundation.lazy.layout.b_2).j
      if (node != null) {
        a3.h_2.l(node)
      }
      Unit
    }
    1 -> (target as PackageManagerSource).context.packageManager
    2 -> {
      val manager = target as Manager
      launchAction(manager, "Back", null) { manager.send(BackPressed) }
      Unit
    }
    3 -> {
      (target as TransitionAnimator).start()
      Unit
    }
    4 -> p1.y_2.u(target as pv.g0_2)
    5 -> target as h2.c_2
    6 -> {
      val state = target as gb.m
      // Yields true only when the value is non-null and its b() is not exactly 0.0f; a null value
      // short-circuits to false before b() is called.
      state.value as cb.a_2? != null && (state.value as cb.a_2?)?.b() != 0.0f
    }
    7 -> "Unexpected end of input: yet to parse ${(target as pq.i_2).b()}"
    8 -> "Unexpected end of input: yet to parse '${(target as pq.q_2).a}'"
    9 -> {
      val toggle = target as q0.b_2
      // Negates the current flag M and hands the negated value to the callback N; this branch
      // never assigns M itself.
      toggle.N.invoke(!toggle.M)
      Unit
    }
    10 -> WallpaperManager.getInstance((target as WallpaperInstaller).context)
    11 -> target as AnnotatedString
    12 -> s0.p1_2(target as Orientation, 0.0f)
    13 -> (target as s0.x0_2).d()
    14 -> (target as y3.k_2).topLeft
    15 -> {
      val continuation = target as androidx.work.impl.WorkContinuationImpl
      val tag = androidx.work.Logger.tagWithPrefix("EnqueueRunnable")
      val workManager = continuation.workManagerImpl
      // Copies the continuation's own ids into a fresh set, so that the scan below walks a
      // separate collection.
      val ids = HashSet<String>()
      ids.addAll(continuation.ids)
      val prerequisites = androidx.work.impl.WorkContinuationImpl.prerequisitesFor(continuation)
      var hasCycles = false
      val iterator = ids.iterator()
      while (true) {
        if (!iterator.hasNext()) {
          ids.removeAll(continuation.ids)
          break
        }
        // Any id of this continuation that also appears among its prerequisites counts as a cycle,
        // and the first such match stops the scan; when nothing matches, the loop exits after the
        // last id.
        if (prerequisites.contains(iterator.next())) {
          hasCycles = true
          break
        }
      }
      if (hasCycles) {
        throw IllegalStateException("WorkContinuation has cycles ($continuation)")
      }
      val database = workManager.workDatabase
      val configuration = workManager.configuration
      // The preparatory call and addToDatabase share one transaction, and setTransactionSuccessful
      // is reached only if neither throws; otherwise endTransaction rolls everything back and the
      // exception propagates.
      database.beginTransaction()
      val needsScheduling = try {
        ba.i_2.b(database, configuration, continuation)
        val scheduled = androidx.work.impl.utils.EnqueueRunnable.addToDatabase(continuation)
        database.setTransactionSuccessful()
        scheduled
      } finally {
        database.endTransaction()
      }
      // Scheduling runs only after the transaction has ended, and only when addToDatabase returned
      // true.
      if (needsScheduling) {
        androidx.work.impl.Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers)
      }
      Unit
    }
    16 -> (target as Array<*>).iterator()
    17 -> WallpaperResources((target as FluidWallpaperService).applicationContext)
    18 -> {
      val decoder = target as ua.f_2
      val imageSource = decoder.a
      val renderToBitmap = decoder.f
      val options = decoder.b
      val source = imageSource.source()
      // use closes the source once the SVG has been read, even if parsing throws.
      val holder = source.use { ua.SvgHolder(SVG.getFromInputStream(it.inputStream())) }
      val svg = holder.c
      val documentBounds = svg.s()
      var viewBox: ua.d_2? = null
      if (documentBounds != null) {
        viewBox = ua.d_2(documentBounds.left, documentBounds.top, documentBounds.right, documentBounds.bottom)
      }
      var width: Float
      var height: Float
      // When e is set and the document has bounds, the intrinsic size is the extent of those
      // bounds; bounds from 10,20 to 110,70 give 100 by 50. Otherwise the size comes from r(), and
      // a missing root is rejected.
      if (decoder.e && viewBox != null) {
        width = viewBox.c - viewBox.a
        height = viewBox.d - viewBox.b
      } else {
        if (svg.c == null) {
          throw IllegalArgumentException("SVG document is empty")
        }
        width = svg.r().c
        if (svg.c == null) {
          throw IllegalArgumentException("SVG document is empty")
        }
        height = svg.r().d
      }
      val scale = options.scale
      // The density from d is applied only for the ORIGINAL size; a 100 by 50 document at density
      // 2 becomes 200 by 100. Non-positive sides are left unchanged, so they still count as
      // unknown below.
      if (options.size == ta.g_2.ORIGINAL) {
        val density = (decoder.d.invoke(options.context) as Number).toFloat()
        if (width > 0.0f) {
          width *= density
        }
        if (height > 0.0f) {
          height *= density
        }
      }
      // Sides without an intrinsic size fall back to 512 px
      val dstSize = ic.d_2.P(
        if (width > 0.0f) width.roundToInt() else 512,
        if (height > 0.0f) height.roundToInt() else 512,
        options.size,
        scale,
        ea.n_2.c(options, sa.h_2.b) as ta.g_2
      )
      // P packs its result into a Long, with the width in the high 32 bits and the height in the
      // low 32 bits.
      var dstWidth = (dstSize shr 32).toInt()
      var dstHeight = (dstSize and 0xffffffffL).toInt()
      // When both sides are known, a single multiplier keeps the aspect ratio: ordinal 0 takes the
      // larger ratio and ordinal 1 the smaller. For a 200 by 100 source and a 300 by 300 target,
      // the ratios are 1.5 and 3, so ordinal 1 yields 300 by 150 and ordinal 0 yields 600 by 300.
      if (width > 0.0f && height > 0.0f) {
        val widthRatio = dstWidth / width
        val heightRatio = dstHeight / height
        val multiplier = when (scale.ordinal) {
          0 -> Math.max(widthRatio, heightRatio)
          1 -> Math.min(widthRatio, heightRatio)
          else -> throw NoWhenBranchMatchedException()
        }
        dstWidth = (multiplier * width).toInt()
        dstHeight = (multiplier * height).toInt()
        if (viewBox == null) {
          val root = svg.c ?: throw IllegalArgumentException("SVG document is empty")
          root.o = vb.r_2(0.0f, 0.0f, width, height)
        }
      }
      val rootForWidth = svg.c ?: throw IllegalArgumentException("SVG document is empty")
      rootForWidth.r = i2_2.s("100%")
      val rootForHeight = svg.c ?: throw IllegalArgumentException("SVG document is empty")
      rootForHeight.s = i2_2.s("100%")
      // When the options carry a CSS string, it is parsed into RenderOptions stored on the holder,
      // and the image below renders with them; without one, holder.d is left as the holder had it.
      val css = ea.n_2.c(options, ua.b_2.a) as String?
      if (css != null) {
        val renderOptions = RenderOptions()
        val cssParser = ar.p0_2(2)
        val scanner = vb.c_2(css)
        scanner.T()
        renderOptions.css(cssParser.i(scanner))
        holder.d = renderOptions
      }
      var image: Image = ua.g_2(svg, holder.d, dstWidth, dstHeight)
      // renderToBitmap also becomes DecodeResult's isSampled flag.
      if (renderToBitmap) {
        image = ea.a_2(p1.b_2.I(image))
      }
      DecodeResult(image, renderToBitmap)
    }
    19 -> {
      val serializer = target as uq.e_2
      // Builds a descriptor named kotlinx.serialization.Polymorphic with no type parameters, whose
      // element setup is deferred to IndexedLambda tag 14 over this serializer, and then pairs
      // that descriptor with serializer.a.
      val descriptor = tj.a_2.f(
        "kotlinx.serialization.Polymorphic",
        wq.c_2.d,
        emptyArray<SerialDescriptor>(),
        IndexedLambda(serializer, 14)
      )
      wq.b_2(descriptor, serializer.a)
    }
    // A device-protected storage context can be read before the user first unlocks the device
    // after boot.
    20 -> (target as FavouriteWallpapersRepository).context.createDeviceProtectedStorageContext()
    21 -> (target as LayoutFileSource).context.createDeviceProtectedStorageContext()
    22 -> {
      val painter = target as v3.b_2
      val sizeState = painter.d
      // b is called only when the size value passes both checks; otherwise the branch yields null.
      if ((sizeState.value as h2.e_2).a != 9205357640488583168L && !h2.e_2.f((sizeState.value as h2.e_2).a)) {
        painter.b.b((sizeState.value as h2.e_2).a)
      } else {
        null
      }
    }
    23 -> {
      (target as Runnable).run()
      Unit
    }
    24 -> (target as Callable<*>).call()
    25 -> {
      (target as StartupViewModel).handleEvent(StartupEvent)
      Unit
    }
    26 -> {
      val descriptor = target as wq.i_2
      yq.h1_2.d(descriptor, descriptor.k)
    }
    27 -> (target as z0.d_2).J()
    28 -> {
      (target as v0.g_2).close()
      Unit
    }
    else -> {
      x0.r_2.a(target as RemoteAction)
      Unit
    }
  }
}
