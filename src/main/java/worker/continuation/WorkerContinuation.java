/*
 * Resumes SetupWallpaperWorker.doWork. invokeSuspend records the resumed result, sets the high bit
 * of label to mark a resumption, and calls doWork again with this frame, returning whatever doWork
 * returns.
 */
package worker.continuation;

import android.graphics.Bitmap;

import app.wallpaper8.ScreenTarget;
import app.wallpaper9.AppPrefs;

import wallpapers.fentanix.worker.SetupWallpaperWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class WorkerContinuation extends ContinuationImpl {
   public final SetupWallpaperWorker worker;
   public Object result;
   public AppPrefs prefs;
   public ScreenTarget target;
   public SetupWallpaperWorker savedWorker;
   public Bitmap delegate;
   public String text;
   public int label;
   public int savedInt;

   public WorkerContinuation(SetupWallpaperWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.worker.doWork(this);
   }
}
