package worker.continuation;

import java.util.List;

import wallpapers.fentanix.worker.SetupWallpaperWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Resumes SetupWallpaperWorker.setupFavourites; the high bit on label marks the call as a
 * resumption with this frame.
 */
public final class WorkerJobContinuation extends ContinuationImpl {
   public final SetupWallpaperWorker worker;
   public Object result;
   public int label;

   public WorkerJobContinuation(SetupWallpaperWorker worker, ContinuationImpl completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      List items = SetupWallpaperWorker.favouritesPresence;
      return this.worker.setupFavourites(null, this);
   }
}
