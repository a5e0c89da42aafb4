/*
 * Continuation for FluidWallpaperEngine.Companion.openPreset: on resume it keeps the delivered
 * value, sets the sign bit of label and calls openPreset again with null and this object.
 */
package app.inputs;

public final class ApplyContinuation extends yo.c_2 {
   public Object result;
   public int label;
   public final FluidWallpaperEngine owner;

   public ApplyContinuation(FluidWallpaperEngine owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result2) {
      this.result = result2;
      this.label |= Integer.MIN_VALUE;
      return FluidWallpaperEngine.Companion.openPreset(this.owner, null, this);
   }
}
