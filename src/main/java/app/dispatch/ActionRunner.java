/*
 * Wraps a no-argument Kotlin function so it can be passed on as a Function0: invoke runs the held
 * action and picks the return value by caseId. Ids not listed in the switch fall to the default
 * branch and behave like the Unit-returning cases.
 */
package app.dispatch;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;



public final class ActionRunner implements Function0 {
   public final int caseId;
   public final Function0 action;

   public ActionRunner(int caseId, Function0 action) {
      this.caseId = caseId;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
         case 0:
            Function0 action = this.action;
            // Only case 0 allows a null action and skips the call. Every other case calls it
            // directly and throws NullPointerException if it is null.
            if(action != null){
               action.invoke();
            }

            return Unit.INSTANCE;
         case 1:
            this.action.invoke();
            return Unit.INSTANCE;
         case 2:
            this.action.invoke();
            return Unit.INSTANCE;
         case 3:
            this.action.invoke();
            return Unit.INSTANCE;
         case 4:
            this.action.invoke();
            return Unit.INSTANCE;
         // Cases 5 and 6 yield Boolean true rather than Unit. All other ids, including the
         // default, yield Unit.
         case 5:
            this.action.invoke();
            return true;
         case 6:
            this.action.invoke();
            return true;
         case 7:
            this.action.invoke();
            return Unit.INSTANCE;
         case 8:
            this.action.invoke();
            return Unit.INSTANCE;
         case 9:
            this.action.invoke();
            return Unit.INSTANCE;
         case 10:
            this.action.invoke();
            return Unit.INSTANCE;
         case 11:
            this.action.invoke();
            return Unit.INSTANCE;
         default:
            this.action.invoke();
            return Unit.INSTANCE;
      }
   }
}
