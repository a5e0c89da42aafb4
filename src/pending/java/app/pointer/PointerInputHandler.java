/*
 * Pointer input handler that chooses, by caseId, which suspending gesture routine runs for a
 * payload of the matching type. Each case casts the payload, builds a block or coroutine around it
 * and starts it on the pointer input scope with the caller's continuation. A COROUTINE_SUSPENDED
 * result is returned unchanged, and any other result is reported as Unit.
 */
package app.pointer;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.chest.MultiStepCoroutine;

import app.ui2.StateCollector;
import app.ui2.StateHolder;

import app.ads3.WorkerScope;

import gestures.SlotKey;
import gestures.SessionRunner;
import gestures.ActionWrapper;

import app.model.MeasuredBlock;

import app.compose.ResultMapper;
import app.compose.ComposeEffect;
import app.compose.ComposeHolder;


import app.text.TextMeasure;

import androidx.compose.ui.input.pointer.PointerInputScope;
import input.LayoutScope;

import app.flow4.ReferenceInvoker;

import coroutines.CoroutineLauncher;

import reflection.LazyKt;


import intrinsics.CoroutineSingletons;


import app.toolbar.AnchorModifierNode;

import app.dispatch.DispatchLambda;

import blocks.ScopedBlock;

// caseId selects which pointer handling block runs for the payload
public final class PointerInputHandler implements PointerInputEventHandler {
   /**
    * Chooses both the routine and the type the payload must have. A mismatch throws
    * ClassCastException when invoke runs.
    */
   public final int caseId;
   /**
    * The type depends on the case: HandwritingModifierNode for 0, StateHolder for 1, WorkerScope
    * for 2, Function1 for 3, TextMeasure for 4, Function0 for 5, ComposeHolder for 6, and
    * AnchorModifierNode otherwise.
    */
   public final Object payload;

   /**
    * The constructor takes payload first and caseId second.
    */
   public PointerInputHandler(Object payload, int caseId) {
      this.caseId = caseId;
      this.payload = payload;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      // Each case compares its result with this marker. If the routine suspended, invoke must
      // return the marker so the caller resumes later.
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Unit unit = Unit.INSTANCE;
      Object payload = this.payload;
      switch (this.caseId) {
         case 0: {
            // Case 0 runs a StartTask built over the handwriting node.
            Object result = LazyKt.runPointerBlock(scope, new StartTask((HandwritingModifierNode) payload, null), continuation);
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 1: {
            StateHolder holder = (StateHolder) payload;
            StateCollector collector = new StateCollector(holder, null);
            DispatchLambda dispatch = new DispatchLambda(holder, 5);
            SlotKey slot = SessionRunner.DEFAULT_SLOT;
            // Case 1 bundles the scope, a StateCollector over the holder and a DispatchLambda in
            // mode 5 into one ScopedBlock.
            Object result = CoroutineLauncher.launchScoped(new ScopedBlock(scope, collector, null, null, dispatch, null), continuation);
            // Any result other than the suspend marker becomes Unit before the check. Case 4 and
            // the default branch do the same.
            if(result != suspended){
               result = unit;
            }
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 2: {
            // Case 2 runs MultiStepCoroutine in mode 1 over the worker scope and the pointer
            // scope.
            Object result = CoroutineLauncher.launchScoped(new MultiStepCoroutine((WorkerScope) payload, scope, null, 1), continuation);
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 3: {
            MeasuredBlock block = new MeasuredBlock(0, (Function1) payload, null);
            // Case 3 requires the scope to also be a LayoutScope, or the cast throws.
            Object result = ((LayoutScope) scope).runBlock(block, continuation);
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 4: {
            TextMeasure measure = (TextMeasure) payload;
            // Case 4 uses MultiStepCoroutine in mode 13, with the scope first and the measure
            // second, the reverse of case 2's argument order.
            Object result = CoroutineLauncher.launchScoped(new MultiStepCoroutine(scope, measure, null, 13), continuation);
            if(result != suspended){
               result = unit;
            }
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 5: {
            Function0 callback = (Function0) payload;
            // Case 5 wraps the callback in ActionWrapper mode 3 and passes null as the second
            // argument and 7 as the last.
            Object result = SessionRunner.runGestures(scope, null, new ActionWrapper(3, callback), continuation, 7);
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         case 6: {
            ComposeHolder holder = (ComposeHolder) payload;
            // Case 6 passes a ComposeEffect and a ResultMapper in mode 2, both over the same
            // holder, with 3 as the last argument.
            Object result = SessionRunner.runGestures(scope, new ComposeEffect(holder, null), new ResultMapper(holder, 2), continuation, 3);
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
         default: {
            // Any caseId other than 0 to 6 takes this branch.
            AnchorModifierNode node = (AnchorModifierNode) payload;
            // Refers to the node's tryShowContextMenu method. The reference is wrapped in
            // MeasuredBlock mode 1 and run as a pointer block, like case 0.
            ReferenceInvoker invoker = new ReferenceInvoker(1, node, AnchorModifierNode.class, "tryShowContextMenu","tryShowContextMenu-k-4lQ0M(J)V", 0, 8);
            Object result = LazyKt.runPointerBlock(scope, new MeasuredBlock(1, invoker, null), continuation);
            if(result != suspended){
               result = unit;
            }
            if(result == suspended){
               return suspended;
            }

            return unit;
         }
      }
   }
}
