/*
 * Runs one of many unrelated deferred actions, chosen by the type code b, on the target c, so a
 * single Runnable class can be posted to handlers, views or executors for all of them. Each branch
 * casts c to the type it needs. Several branches push a start step onto a step queue. Others drive
 * frame-by-frame scrolling and bottom-sheet settling, rebuild views or menus, send or store
 * tracking events, or hand a pending value to i0_2.c. Codes with no case, meaning negative ones or
 * any above 19, fall to the default branch, which clicks a TextInputLayout end icon.
 */
package androidx.lifecycle;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.CallbackDispatcher;
import appbar.ActionModeHost;
import appbar.FadeInListener;
import appbar.MenuHolder;
import autoscroll.EdgeScroller;
import autoscroll.RampScroller;
import app.dispatch2.FrameScheduler;
import drag.DragHelper;
import fetch.FetchTrigger;
import fetchstep.FetchStartStep;
import fetchstep.FetchStep;
import host.StepHost;
import loading.LoaderHolder;
import menu.PanelMenu;
import app.misc.AppReceiver;
import notice.NoticeTrigger;
import noticestep.NoticeStartStep;
import noticestep.NoticeStep;
import sheet.SettleRunner;
import snapshot.FrameRequest;
import step.HostStartStep;
import step.HostStep;
import tracking.Cache;
import app.tracking2.Callback;
import app.tracking2.DatabaseHelper;
import app.tracking2.Dispatcher;
import app.tracking2.EventRequest;
import app.tracking2.EventSender;
import app.tracking2.EventTask;
import app.tracking2.Request;
import tracking.SendJob;
import tracking.SessionHolder;
import app.tracking2.SessionParams;
import tracking.SessionState;
import app.tracking2.Storage;
import app.tracking2.Singular;
import app.tracking2.Utils;
import trigger.HostTrigger;
import update.UpdateTrigger;
import updatestep.UpdateStartStep;
import updatestep.UpdateStep;
import viewcompat.AnimatorHolder;
import viewcompat.ViewSupport;
import widget.ScrollListView;
import workhost.WorkHost;
import workqueue.StepQueue;

public final class g0_2 implements Runnable {
  /**
   * Branch selector fixed at construction. It must match the runtime type of c, because the chosen
   * branch casts c and throws ClassCastException otherwise.
   */
  public final int b;

  /**
   * Target of the deferred action. Case 4 reposts this same runnable, so the target stays the same
   * across animation frames.
   */
  public final Object c;

  public g0_2(Object target, int type) {
    this.b = type;
    this.c = target;
  }

  @Override
  public final void run() {
    Object obj = this.c;
    switch (this.b) {
      case 19:
          {
            // Adds a start step for the host and runs it at once only when the queue has no
            // current step. Otherwise the step waits in the deque behind the steps already there.
            WorkHost host = ((UpdateTrigger) obj).host;
            StepQueue queue = (StepQueue) host.queue;
            UpdateStep step = new UpdateStartStep(host);
            // The step is linked to its queue before it is enqueued, so it can reach the queue
            // once it runs.
            step.queue = queue;
            ((ArrayDeque) queue.steps).add(step);
            if ((UpdateStep) queue.current == null) {
              queue.runNext();
            }
            return;
          }
      case 2:
          // Passes the waiting continuation, typed to a Long result, to the shared frame
          // scheduler.
          FrameScheduler.INSTANCE.postFrame((kotlinx.coroutines.CancellableContinuation<Long>) obj);
          return;
      case 4:
          {
            EdgeScroller helper = (EdgeScroller) obj;
            ScrollListView targetView = helper.targetView;
            RampScroller scroller = helper.scroller;
            // The runnable reposts itself each animation frame while animating is true; clearing
            // that flag is what ends the loop.
            if (helper.animating) {
              // A reset restarts the ramp from now. stopTime -1 means no ramp-down is under way,
              // and deltaTime equals startTime, so the first delta measures only the time since
              // the restart.
              if (helper.needsReset) {
                helper.needsReset = false;
                long startTime = AnimationUtils.currentAnimationTimeMillis();
                scroller.startTime = startTime;
                scroller.stopTime = -1L;
                scroller.deltaTime = startTime;
                scroller.stopValue = 0.5f;
              }
              // Stops once a ramp-down has been requested (stopTime above 0) and rampDownDuration
              // has fully passed after it, or when the helper reports that scrolling should no
              // longer animate.
              if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !helper.shouldAnimate()) {
                helper.animating = false;
              }
              else {
                // Sends the view a cancel event stamped with the current time, once per scroll
                // run, so the gesture it was tracking is dropped. The event is recycled after use.
                if (helper.needsCancel) {
                  helper.needsCancel = false;
                  long uptimeMillis = SystemClock.uptimeMillis();
                  MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                  targetView.onTouchEvent(cancelEvent);
                  cancelEvent.recycle();
                }
                // deltaTime is 0 only if the scroller was never started, and then no elapsed time
                // can be measured.
                if (scroller.deltaTime == 0L) {
                  throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentTime = AnimationUtils.currentAnimationTimeMillis();
                float value = scroller.getValueAt(currentTime);
                // Moving deltaTime to now makes each frame scroll only by the time since the
                // previous frame.
                long elapsed = currentTime - scroller.deltaTime;
                scroller.deltaTime = currentTime;
                // The factor 4v - 4v² is 0 at v = 0 and at v = 1, and peaks at 1 when v = 0.5.
                // With v = 0.5, elapsed 16 and targetVelocity 2, the list scrolls by 16 × 1 × 2 =
                // 32.
                int scrollDelta = (int) (elapsed * ((value * 4.0f) + ((-4.0f * value) * value)) * scroller.targetVelocity);
                helper.listView.scrollListBy(scrollDelta);
                WeakHashMap animatorCache = ViewSupport.animatorCache;
                // Schedules this same runnable for the next animation frame.
                targetView.postOnAnimation(this);
              }
            }
            return;
          }
      case 5:
          ((DragHelper) obj).setDragState(0);
          return;
      case 8:
        try {
          Singular tracker = (Singular) obj;
          if (tracker == null) {
            int level = Utils.logLevel;
          }
          else if (tracker.config == null) {
            int level = Utils.logLevel;
          }
          else {
            int level = Utils.logLevel;
          }
        }
        catch (final Throwable th) {
          final int level = Utils.logLevel;
          Utils.reportError(th);
        }
        return;
      case 9:
        {
          // Nothing is dispatched until the shared tracker instance has started, and nothing is
          // dispatched while there is no connected active network.
          if (!Singular.instance.started) {
            int level = Dispatcher.logLevel;
          }
          else {
            Context context = ((Dispatcher) obj).context;
            int utilsLevel = Utils.logLevel;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                .getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
              try {
                Storage storage = ((Dispatcher) obj).storage;
                String json;
                synchronized (storage) {
                  // Reads the most recently stored request as JSON under the storage lock; null
                  // means nothing is queued.
                  json = storage.dispatcher.readLastValue();
                }
                if (json == null) {
                  int level = Dispatcher.logLevel;
                }
                else {
                  Request request = Request.fromJson(json);
                  int level = Dispatcher.logLevel;
                  // Only a send that reports success clears the stored copy. A failed send leaves
                  // the request in storage for a later run.
                  if (request.send(Singular.instance)) {
                    Context prefsContext = ((Dispatcher) obj).context;
                    String requestId = Long.toString(request.getId());
                    // Drops the per-request retry counter once the request is sent. commit writes
                    // this before the queue entry is popped.
                    SharedPreferences retryCounts = prefsContext.getSharedPreferences("pref_retry_count", 0);
                    String retryKey = "rc-" + requestId;
                    retryCounts.edit().remove(retryKey).commit();
                    Storage sentStorage = ((Dispatcher) obj).storage;
                    synchronized (sentStorage) {
                      CallbackDispatcher callbackDispatcher = sentStorage.dispatcher;
                      callbackDispatcher.getClass();
                      SQLiteDatabase database = null;
                      try {
                        // The database is closed on both the success path and the failure path. A
                        // failure is rethrown out of the lock and lands in the outer catch, so
                        // drainQueue is skipped.
                        database = ((DatabaseHelper) callbackDispatcher.getTarget()).getWritableDatabase();
                        CallbackDispatcher.popEvent(database);
                      }
                      catch (Throwable e) {
                        if (database != null) {
                          database.close();
                        }
                        throw e;
                      }
                      database.close();
                    }
                    ((Dispatcher) obj).drainQueue();
                  }
                }
              }
              catch (final Throwable th) {
                // Any failure in reading, parsing, sending or cleanup ends here. Only its message
                // is read, and nothing is rethrown.
                int level = Dispatcher.logLevel;
                th.getMessage();
              }
            }
            else {
              int level = Dispatcher.logLevel;
            }
          }
          return;
        }
      case 10:
          // done is released in the finally block on every path, so a thread waiting for permits
          // is not left blocked by this job.
          try {
            try {
              // Removes the finished request from the sender's pending map and then, under the
              // cache lock, from its cache.
              SendJob sendJob = (SendJob) obj;
              ((EventSender) sendJob.runner.c).pending.remove(sendJob.key);
              SendJob sameJob = (SendJob) obj;
              Cache cache = ((EventSender) sameJob.runner.c).cache;
              String key = sameJob.key;
              synchronized (cache) {
                int level = Cache.logLevel;
                cache.store.remove(key);
              }
              ((SendJob) obj).successCount.incrementAndGet();
            }
            catch (final Throwable th) {
              // successCount is incremented only when both removals succeeded; a failure is
              // reported instead.
              EventSender senderRef = EventSender.instance;
              Utils.reportError(th);
            }
          }
          finally {
            ((SendJob) obj).done.release();
          }
        return;
      // Asks the tracker behind the receiver to drain its storage queue.
      case 12:
        ((Singular) ((AppReceiver) obj).getTarget()).storage.drainQueue();
        return;
      case 13:
        {
          // Builds an event request from the callback and adds session and device fields. It then
          // stores and dispatches the request, or only stores it when the request is invalid or no
          // sender exists.
          Callback callback = (Callback) obj;
          long timestamp = callback.timestamp;
          EventRequest eventRequest = new EventRequest(timestamp);
          Singular tracker = Singular.instance;
          int paramsLevel = SessionParams.logLevel;
          long sessionStart = tracker.sessionTask.startTime;
          SessionParams sessionParams = new SessionParams();
          sessionParams.put("n", (String) callback.name);
          // The e field always ends up with an is_revenue_event key. An empty extra becomes an
          // object holding just false, an extra already holding true is kept as is, and any other
          // JSON object gets the key set to false.
          String extra = (String) callback.extra;
          try {
            if (Utils.isEmpty(extra)) {
              extra = new JSONObject().put("is_revenue_event", false).toString();
            }
            else {
              JSONObject jSONObject = new JSONObject(extra);
              if (!jSONObject.optBoolean("is_revenue_event", false)) {
                extra = jSONObject.put("is_revenue_event", false).toString();
              }
            }
            sessionParams.put("e", extra);
          }
          catch (JSONException e) {
            // Unparseable extra JSON leaves out the e field entirely, but the event is still
            // built.
            int requestLevel = EventRequest.logLevel;
          }
          // Time since session start, scaled by 0.001: timestamp 12500 with session start 10000
          // gives "2.5".
          sessionParams.put("t", String.valueOf((timestamp - sessionStart) * 0.001));
          sessionParams.put("s", String.valueOf(sessionStart));
          // The session sequence is incremented before use, so a stored sequence of 4 becomes 5
          // and this event sends "5".
          sessionParams.put("seq", String.valueOf(tracker.sessionTask.sequence += 1L));
          sessionParams.put("a", tracker.config.apiKey);
          sessionParams.addSessionInfo(tracker, false);
          sessionParams.put("av", tracker.deviceInfo.appVersion);
          sessionParams.put("sdk", tracker.deviceInfo.sdkVersion);
          sessionParams.put("custom_user_id", tracker.deviceInfo.customUserId);
          eventRequest.putAll(sessionParams);
          if (eventRequest.isValid() && EventSender.getInstance() != null) {
            EventSender eventSender = EventSender.getInstance();
            eventSender.getClass();
            EventSender senderRef = EventSender.instance;
            SessionState sessionState = SessionHolder.getInstance().state;
            // When the holder has no session state, the default state decides both flags.
            boolean trackingAllowed = sessionState != null ? sessionState.trackingAllowed() : SessionState.getDefault().trackingAllowed();
            SessionState sessionState2 = SessionHolder.getInstance().state;
            boolean sendingAllowed = sessionState2 != null ? sessionState2.sendingAllowed() : SessionState.getDefault().sendingAllowed();
            // A copy of the event is persisted to storage first only when both tracking and
            // sending are allowed.
            if (trackingAllowed && sendingAllowed && eventRequest.isValid()) {
              try {
                Request request = Request.fromJson(eventRequest.toJson());
                eventSender.owner.getClass();
                Singular.instance.storage.enqueue(request);
              }
              catch (Throwable th2) {
                // the event is still passed to EventTask below
              }
            }

            try {
              // The task runs on a new single-thread executor, and shutdown lets that queued task
              // finish before the thread ends. The task receives both flags and is submitted even
              // when storage was skipped.
              ExecutorService eventExecutor = Executors.newSingleThreadExecutor();
              eventExecutor.execute(new EventTask(eventSender, eventRequest, trackingAllowed, sendingAllowed));
              eventExecutor.shutdown();
            }
            catch (Throwable th3) {
              Utils.reportError(th3);
            }

          }
          else {
            // Invalid events, and events that arrive while no sender exists, are stored without
            // being dispatched.
            Singular.instance.storage.enqueue(eventRequest);
          }

          return;
        }
      case 18:
        ((LoaderHolder) obj).onLoaderReleased();
        return;
      case 17:
        {
          // Same start-step pattern as case 19, here for fetch steps.
          WorkHost host = ((FetchTrigger) obj).host;
          StepQueue queue = (StepQueue) host.queue;
          FetchStep step = new FetchStartStep(host);
          step.queue = queue;
          ((ArrayDeque) queue.steps).add(step);
          if ((FetchStep) queue.current == null) {
            queue.runNext();
          }
          return;
        }
      case 16:
        {
          // Same pattern on a g1_2 queue: d holds the steps, a null e is taken as idle, and in
          // that case h() is called.
          StepHost host = ((NoticeTrigger) obj).host;
          g1_2 queue = (g1_2) host.queue;
          NoticeStep step = new NoticeStartStep(host);
          step.queue = queue;
          ((ArrayDeque) queue.d).add(step);
          if ((NoticeStep) queue.e == null) {
            queue.h();
          }
          return;
        }
      case 7:
        {
          SettleRunner settleRunner = (SettleRunner) obj;
          // Cleared first, so the runner is marked as no longer posted while it runs.
          settleRunner.posted = false;
          BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunner.behavior;
          DragHelper dragHelper = settleRunner.dragHelper;
          // While the drag helper reports it is still settling, settleTo is called again with the
          // same target and this run ends. Once settling stops, a sheet still in state 2 is moved
          // to the target state.
          if (dragHelper != null && dragHelper.continueSettling()) {
            settleRunner.settleTo(settleRunner.targetState);
            return;
          }
          if (bottomSheetBehavior.getState() == 2) {
            bottomSheetBehavior.setState(settleRunner.targetState);
          }
          return;
        }
      case 6:
        {
          StepHost host = ((HostTrigger) obj).host;
          g1_2 queue = (g1_2) host.queue;
          HostStep step = new HostStartStep(host);
          step.queue = queue;
          ((ArrayDeque) queue.d).add(step);
          if ((HostStep) queue.e == null) {
            queue.h();
          }
          return;
        }
      case 1:
        {
          ViewPager viewPager = (ViewPager) obj;
          // Resets the pager's scroll state to 0, then repopulates its pages.
          androidx.viewpager.widget.ViewPagerAccess.setScrollState(viewPager, 0);
          androidx.viewpager.widget.ViewPagerAccess.populate(viewPager);
          return;
        }
      case 3:
        {
          MediaView mediaView = (MediaView) obj;
          // Rebuilds the media view's API. The old children and component API are dropped, a new
          // API comes from the dynamic loader, and it is attached before it is initialized with
          // the saved constructor parameters.
          mediaView.removeAllViews();
          mediaView.mAdComponentViewApi = null;
          mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
          mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
          mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
          return;
        }
      case 14:
        {
          final ActionModeHost actionModeHost = (ActionModeHost) obj;
          // Shows the popup first, then cancels any fade already running so that fade does not
          // keep changing the alpha.
          actionModeHost.popup.showAtLocation(actionModeHost.contextView, 55, 0, 0);
          AnimatorHolder animatorHolder = actionModeHost.fadeAnimator;
          if (animatorHolder != null) {
            animatorHolder.cancel();
          }
          // The fade-in runs only when it is enabled and the anchor view exists and is laid out.
          // It starts from alpha 0, and its listener receives this runnable. Otherwise the view is
          // shown fully opaque at once.
          if (actionModeHost.fadeEnabled) {
            View rootView = actionModeHost.anchorView;
            if (rootView != null && rootView.isLaidOut()) {
              actionModeHost.contextView.setAlpha(0.0f);
              AnimatorHolder fadeIn = ViewSupport.animate(actionModeHost.contextView);
              fadeIn.alpha(1.0f);
              actionModeHost.fadeAnimator = fadeIn;
              fadeIn.setListener(new FadeInListener(this, 0));
              return;
            }
          }
          actionModeHost.contextView.setAlpha(1.0f);
          actionModeHost.contextView.setVisibility(0);
          return;
        }
      case 11:
        {
          EventSender eventSender = (EventSender) obj;
          try {
            try {
              try {
                // flushLock is held for the whole flush and released in the finally block further
                // down. sendLock is held only while the next send id is taken.
                eventSender.flushLock.acquire();
                eventSender.sendLock.acquire();
              }
              catch (final Throwable th) {
                EventSender acquireSender = EventSender.instance;
                Utils.reportError(th);
              }

              // Pending keys are JSON strings that carry send_id, and only keys below this
              // snapshot are flushed. With lastSendId 7, keys with send_id 5 and 6 are sent and a
              // key with 7 is not.
              eventSender.lastSendId = eventSender.cache.nextSendId();
              eventSender.sendLock.release();
              EventSender flushSender = EventSender.instance;
              eventSender.pending.size();
              ExecutorService sendService = Executors.newSingleThreadExecutor();
              String[] keys = (String[]) ((AbstractMap) eventSender.pending).keySet().toArray(new String[0]);
              LinkedList linkedList = new LinkedList();
              for (int i = 0; i < keys.length; i++) {
                if (new JSONObject(keys[i]).getLong("send_id") < eventSender.lastSendId) {
                  linkedList.add(keys[i]);
                }
              }

              String[] dueKeys = (String[]) linkedList.toArray(new String[0]);
              final Semaphore semaphore = new Semaphore(0, true);
              final AtomicInteger sentCount = new AtomicInteger(0);
              final AtomicInteger startedCount = new AtomicInteger(0);
              int length = dueKeys.length;
              for (int i = 0; i < length; i++) {
                String key = dueKeys[i];
                Request request = (Request) eventSender.pending.get(key);
                // A key removed since the snapshot has no request, so it is skipped and not
                // counted as started.
                if (request == null) {
                  EventSender skipSender = EventSender.instance;
                  continue;
                }
                startedCount.incrementAndGet();
                SharedPreferences sharedPreferences = eventSender.context.getSharedPreferences("batch_send_id", 0);
                // tsls is the time since the last stored flush, or 0 if no flush time was stored:
                // a last flush of 1000 and now of 4000 give "3000".
                long lastFlush = sharedPreferences.getLong("pref-admon-last-flush-timestmap", 0L);
                long now = Utils.clock.now();
                request.put("tsls", String.valueOf(lastFlush > 0L ? now - lastFlush : 0L));
                EventSender logSender = EventSender.instance;
                request.toString();
                try {
                  // Each request gets its own single-thread executor. The SendJob also receives
                  // sendService, the shared sent counter and the semaphore.
                  ExecutorService executor = Executors.newSingleThreadExecutor();
                  executor.execute(new SendJob(this, request, key, sendService, sentCount, semaphore));
                  executor.shutdown();
                }
                catch (final Throwable th) {
                  EventSender failSender = EventSender.instance;
                  Utils.reportError(th);
                  // A job that could not be submitted still releases a permit, so the wait below
                  // does not stall on it. It is never counted as sent.
                  semaphore.release();
                }
              }

              try {
                // Waits for one permit per started request, for at most 60 s. With none started,
                // it returns immediately. Once every request is done, no job uses sendService again.
                if (semaphore.tryAcquire(startedCount.get(), 60L, TimeUnit.SECONDS)) {
                  sendService.shutdown();
                }
                int started = startedCount.get();
                int sent = sentCount.get();
                // the flush time is only stored when every started request was sent
                if (started != 0 && sent == started) {
                  try {
                    long now = Utils.clock.now();
                    Context context = eventSender.context;
                    try {
                      SharedPreferences.Editor editor = context.getSharedPreferences("batch_send_id", 0).edit();
                      editor.putLong("pref-admon-last-flush-timestmap", now);
                      editor.commit();
                    }
                    catch (final Throwable th) {
                      Utils.reportError(th);
                    }
                  }
                  catch (final Throwable th) {
                    Utils.reportError(th);
                  }
                }
              }
              catch (final Throwable th) {
                EventSender waitSender = EventSender.instance;
                Utils.reportError(th);
              }
              finally {
                eventSender.flushLock.release();
              }
            }
            catch (final Throwable th) {
              EventSender errorSender = EventSender.instance;
              Utils.reportError(th);
            }
          }
          finally {
            // sendLock is already released right after the send_id snapshot above.
          }
          return;
        }
      case 0:
        {
          Object pending;
          // Under lock a, takes the pending value and resets f to the sentinel k so the same value
          // is not taken twice. c() then runs outside the lock.
          synchronized (((i0_2) obj).a) {
            pending = ((i0_2) obj).f;
            ((i0_2) obj).f = i0_2.k;
          }

          ((i0_2) obj).c(pending);
          return;
        }
      case 15:
        {
          MenuHolder menuHolder = (MenuHolder) obj;
          Window.Callback callback = menuHolder.callback;
          Menu menu = menuHolder.getMenu();
          // Menu updates are paused only when the menu is a PanelMenu. They are resumed in the
          // finally block even if a callback throws.
          PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
          if (panelMenu != null) {
            panelMenu.pauseUpdates();
          }
          try {
            menu.clear();
            // The menu is cleared again if creating or preparing panel 0 fails, so a half-built
            // menu is not kept.
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
              menu.clear();
            }
          }
          finally {
            if (panelMenu != null) {
              panelMenu.resumeUpdates();
            }
          }

          return;
        }
      default:
        {
          // Clicks the end icon, then jumps its drawables to their current state so no
          // state-change animation plays.
          View view = ((TextInputLayout) obj).findViewById(com.google.android.material.R.id.text_input_end_icon);
          view.performClick();
          view.jumpDrawablesToCurrentState();
          return;
        }
    }
  }
}
