/*
 * Wraps a receiver c and a selector b into a no-argument function. invoke casts c to the type the
 * chosen branch needs and returns that branch's result, or Unit when the branch has none. The
 * branches are unrelated to each other: they build caches, open-helper and data-store files,
 * cancel and reschedule jobs, list resource roots, resume a recomposer frame awaiter and dispatch
 * snapshot changes. If b does not match c's runtime type, the cast throws ClassCastException, and
 * any b above 28 falls to the state-observer branch.
 */
package androidx.lifecycle

import android.app.ActivityManager
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.ViewGroup
import anim.ValueSource
import args.ArgsLazy
import awaiting.Cancellations
import cache.SizedCache
import cache.TwoLevelCache
import com.hd.live.wallpaper.hd.parallax.R
import common.RefHolder
import common.SessionHelper
import compat.SystemServices
import data.SplashHost
import db.OpenHelper
import db.OpenHelperSpec
import files.DataStoreFiles
import filters.EntryFilter
import app.ui2.IndicationNode
import foundation.OverscrollConfig
import foundation.OverscrollSpec
import app.ui2.OverscrollState
import foundation.ScrollHandler
import holder.ValueHolder
import input.FieldSource
import intents.parseIntent
import items.Entry
import java.io.File
import java.net.URI
import java.util.Collections
import javax.net.ssl.SSLPeerUnverifiedException
import jobs.JobNamespaces
import jobs.SystemJobs
import loader.LoaderScope
import messaging.MessagingHolder
import motion.ToggleState
import motion.ValueState
import motion.ValueTracker
import nodes.CachedNode
import pairs.PairMapper
import paths.FilePaths
import persistence.SharedStatement
import registry.LifecycleObserverAdapter
import registry.LifecycleOwner2
import resources.ResourceRoots
import resources.ZipFiles
import coil3.request.ImageResult
import reuse.SecondaryCache
import runtime.DerivedValue
import runtime.RecomposeLoop
import androidx.compose.runtime.Recomposer
import runtime.Snapshots
import saving.SaveableEntry
import snapshots.ObservedMap
import snapshots.StateObserver
import storage.ContextHolder
import store.StoreProvider
import wallpapers.app.MainActivity
import work.RescheduleTask
import work.ScheduleHelper

public class a1_2(@JvmField public val c: Any?, @JvmField public val b: Int) : () -> Any? {
  public override fun invoke(): Any? {
    when (b) {
      // b1_2 builds its lazy handles holder through this branch, which returns z0_2.e applied to c
      // as p1_2.
      0 -> return z0_2.e(c as p1_2)
      1 -> {
        val handler = c as ScrollHandler
        // Runs the handler's action, then returns true to report the event as handled.
        handler.action.invoke()
        return true
      }
      2 -> {
        val node = c as IndicationNode
        // Reads the overscroll config from the node's composition local; when there is no config,
        // both interactionSource and pressInteraction become null.
        val config = SessionHelper.readLocal(node, OverscrollSpec.local) as OverscrollConfig?
        node.interactionSource = config
        node.pressInteraction = config.let {
          if (it == null) null else OverscrollState(it.context, it.density, it.color, it.padding)
        }
        return Unit
      }
      3 -> {
        val owner = c as LifecycleOwner2
        owner.lifecycle.addObserver(LifecycleObserverAdapter(owner, 0))
        return Unit
      }
      4 -> {
        val source = c as Function0<*>
        // Only a peer-verification failure from source is turned into an empty list; any other
        // exception still propagates.
        return try {
          source.invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
          emptyList<Any?>()
        }
      }
      5 -> return PairMapper.fromPair(c as Pair<*, *>)
      6 -> {
        val context = (c as MessagingHolder).value as Context
        // This is the share of the heap given to the strong cache: 0.2 normally and 0.15 on
        // low-RAM devices. If the service lookup throws, it stays at 0.2.
        var percent = 0.2
        try {
          val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
          if (manager.isLowRamDevice) {
            percent = 0.15
          }
        } catch (e: Exception) {
        }
        require(0.0 <= percent && percent <= 1.0) { "percent must be in the range [0.0, 1.0]." }
        val secondary = SecondaryCache(3)
        // Falls back to 256 when ActivityManager can't be read.
        var memoryClass = 256
        try {
          val manager = SystemServices.getSystemService(context, ActivityManager::class.java)!!
          // 0x100000 marks an application that asked for a large heap
          memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) manager.largeMemoryClass else manager.memoryClass
        } catch (e: Exception) {
        }
        // memoryClass is in megabytes, so 0.2 × 256 × 1048576 gives a strong-cache limit of
        // 53687091 bytes. The strong cache and the returned two-level cache share the same
        // secondary cache of size 3.
        val strong = SizedCache((percent * (memoryClass * 1048576L)).toLong(), secondary)
        return TwoLevelCache(strong, secondary)
      }
      7 -> {
        val lazyArgs = c as ArgsLazy<*>
        return lazyArgs.parser.argsFrom(lazyArgs.source.read())
      }
      8 -> return (c as ValueHolder).value
      9 -> {
        val node = c as CachedNode
        // The cached value is cleared before draw, measurement and semantics are invalidated, so
        // those passes don't read the old cache.
        node.cache = null
        SessionHelper.invalidateDraw(node)
        SessionHelper.invalidateMeasurement(node)
        SessionHelper.invalidateSemantics(node)
        return true
      }
      10 -> {
        val spec = c as OpenHelperSpec
        val name = spec.name
        // A named database goes into noBackupFilesDir only when useNoBackupDirectory is set.
        // Otherwise, or when the name is null, spec.name is passed unchanged.
        return OpenHelper(spec.context, if (name == null || !spec.useNoBackupDirectory) (spec.name) else (File(spec.context.noBackupFilesDir, name).absolutePath), RefHolder(14), spec.callback, spec.allowDataLoss).apply {
          setWriteAheadLoggingEnabled(spec.writeAheadLogging)
        }
      }
      11 -> {
        val provider = c as StoreProvider
        // Moves the shared preferences named preferences.pb into device-protected storage and
        // ignores whether the move succeeded, then resolves the data-store file in that context.
        return provider.context.createDeviceProtectedStorageContext().apply {
          moveSharedPreferencesFrom(provider.context, "preferences.pb")
        }.let {
          DataStoreFiles.fileFor(it, "preferences.pb")
        }
      }
      12 -> return (c as Intent).parseIntent()
      13 -> return (c as LoaderScope).owner.result.value as ImageResult
      14 -> return ((c as ValueSource).value as Number).toFloat()
      15 -> return (c as DerivedValue).compute()
      16 -> {
        val recomposer = c as RecomposeLoop
        // The awaiter is taken and the state is checked while holding stateLock, but the awaiter
        // is resumed only after the lock is released.
        synchronized(recomposer.stateLock) {
          val awaiter = recomposer.takeFrameAwaiter()

          // A state at or below ShuttingDown means the recomposer is stopping, so the branch
          // throws a cancellation carrying closeCause instead of resuming the awaiter.
          if ((recomposer.state.value as Recomposer.State).compareTo(Recomposer.State.ShuttingDown) <= 0) {
            throw Cancellations.create("Recomposer shutdown; frame clock awaiter will never resume", recomposer.closeCause)
          }

          awaiter
        }.let {
          if (it != null) it.resumeWith(Result.success(Unit))
        }
        return Unit
      }
      17 -> return c
      18 -> {
        val task = c as RescheduleTask
        val database = task.database
        val context = task.context
        // On API 34 and higher, the context's JobNamespaces result is cancelled as a whole before
        // pending jobs are cancelled one at a time.
        if (Build.VERSION.SDK_INT >= 34) {
          JobNamespaces.forContext(context).cancelAll()
        }
        val scheduler = context.getSystemService("jobscheduler") as JobScheduler?
        val jobs = SystemJobs.pendingJobs(context, scheduler)
        // A null or empty job list means no job is cancelled here.
        if (jobs != null && !jobs.isEmpty()) {
          for (job in jobs) {
            SystemJobs.cancelJob(scheduler, (job as JobInfo).id)
          }
        }
        val dao = database.B()
        val roomDatabase = dao.database
        roomDatabase.checkThread()
        val sharedStatement = dao.sharedStatement
        // The shared statement is acquired once and released in the outer finally. The update
        // commits only if executeUpdateDelete returns without throwing.
        val statement = sharedStatement.acquire()
        try {
          roomDatabase.beginTransaction()
          try {
            statement.executeUpdateDelete()
            roomDatabase.setTransactionSuccessful()
          } finally {
            roomDatabase.endTransaction()
          }
        } finally {
          sharedStatement.release(statement)
        }
        // Scheduling runs only after the old jobs are cancelled and the update has committed; if
        // the update throws, nothing is rescheduled.
        ScheduleHelper.schedule(task.configuration, database, task.schedulers)
        return Unit
      }
      19 -> {
        val roots = c as ResourceRoots
        val classLoader = roots.classLoader
        val systemFileSystem = roots.systemFileSystem
        // Directory roots keep only file: URLs returned for the empty resource name, and each one
        // is paired with the system file system.
        val fileRoots = Collections.list(classLoader.getResources("")).mapNotNull { url ->
          if (url.protocol != "file") {
            null
          } else {
            systemFileSystem to FilePaths.of(File(url.toURI()))
          }
        }
        val jarRoots = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
          val text = url.toString()
          // A manifest inside a jar reads as "jar:file:<path>!<entry>"
          val separator = if (text.startsWith("jar:file:")) text.lastIndexOf("!") else -1
          if (separator == -1) {
            null
          } else {
            // Example: jar:file:/x/a.jar!/META-INF/MANIFEST.MF becomes file:/x/a.jar once the
            // leading jar: and everything from the last ! are removed.
            val jarFile = File(URI.create(text.substring(4, separator)))
            ZipFiles.open(FilePaths.of(jarFile), systemFileSystem, EntryFilter(7)) to ResourceRoots.ROOT
          }
        }
        // In the returned list, jar roots come before directory roots.
        return jarRoots + fileRoots
      }
      20 -> return (c as ContextHolder).context.createDeviceProtectedStorageContext()
      21 -> return (c as SharedStatement).create()
      22 -> return (c as Entry).value
      23 -> {
        val activity = (c as SplashHost).activity as MainActivity

        val rootView = View.inflate(activity, R.layout.splash_screen_view, null)

        return rootView as ViewGroup
      }
      24 -> {
        val entry = c as SaveableEntry
        // If the value is null, IllegalArgumentException is thrown before the saver is called.
        return entry.saver.save(entry, run {
          val value = entry.value
          if (value == null) {
            throw IllegalArgumentException("Value should be initialized")
          }
          value
        })
      }
      25 -> return (c as FieldSource).source.let {
        Snapshots.track(it)
      }
      26 -> {
        val tracker = c as ValueTracker
        val source = tracker.source

        // When there is no source, lastValue resets to 0.
        tracker.lastValue = if (source == null) (0L) else ((source.current.value as Number).toLong())
        return Unit
      }
      27 -> {
        val toggle = c as ToggleState
        toggle.active = false
        return Unit
      }
      28 -> return (c as ValueState).snapshot()
      else -> {
        val observer = c as StateObserver
        // Passes repeat for as long as drainChanges returns true.
        do {
          synchronized(observer.lock) {
            // The lock is reentrant, so the sending flag is what stops a nested call on the same
            // thread from dispatching again. The finally block clears the flag even if a callback
            // throws.
            if (!observer.sending) {
              observer.sending = true
              try {
                val maps = observer.maps
                val content = maps.content
                val size = maps.size

                for (index in 0 until size) {
                  val observed = content[index] as ObservedMap
                  val changed = observed.changed
                  val onChanged = observed.onChanged
                  val elements = changed.elements
                  val metadata = changed.metadata

                  // Each Long word of metadata holds 8 one-byte slots, and lastIndex is
                  // metadata.size - 2. With 3 words, for example, groups 0 and 1 are scanned.
                  val lastIndex = metadata.size - 2
                  if (lastIndex >= 0) {
                    var groupIndex = 0
                    while (true) {
                      var word = metadata[groupIndex]

                      // Visit only groups that hold at least one full slot
                      if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Every group before lastIndex gives 8 slots and lastIndex itself gives 7,
                        // because (groupIndex - lastIndex).inv() ushr 31 is 0 for a negative
                        // difference and 1 for zero.
                        val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                        for (slot in 0 until slots) {
                          // A low byte below 0x80 marks a full slot, and the element at
                          // groupIndex*8+slot is passed to onChanged.
                          if ((word and 0xffL) < 0x80L) {
                            onChanged.invoke(elements[(groupIndex shl 3) + slot])
                          }
                          word = word shr 8
                        }
                        if (slots != 8) break
                      }
                      if (groupIndex == lastIndex) break
                      groupIndex++
                    }
                  }
                  // Each map's changed set is cleared after its callbacks run and before the next
                  // map is processed.
                  changed.clear()
                }
              } finally {
                observer.sending = false
              }
            }
          }
        } while (observer.drainChanges())
        return Unit
      }
    }
  }
}
