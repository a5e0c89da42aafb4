/*
 * Continuation for FluidGLView.runLoop: invokeSuspend stores the delivered value, sets the sign
 * bit of label and re-enters runLoop with null and itself.
 */
package app.inputs;

public final class LoadContinuation extends yo.c_2 {
   public Object result;
   public int label;
   public final FluidGLView owner;

   public LoadContinuation(FluidGLView owner, yo.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result2) {
      this.result = result2;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runLoop(null, this);
   }
}
