/*
 * Modifier node that tracks focus and forwards pointer input to a delegate built from
 * PointerInputHandler case 0. The constructor creates and attaches that delegate, and
 * onPointerEvent and onDetach then pass straight to it. Focus events set isHandwriting. getBounds
 * turns a fixed rectangle into pixels using the node's density.
 */
package app.pointer;
import kotlin.jvm.functions.Function0;

import app.session.FlingBehavior;
import app.session.NodeUtils;
import app.session.PointerModifier;
import app.session.PackedRect;
import app.session.HandwritingBounds;
import app.session.NodeKinds;

import ui.compose.node.LayoutAwareNode;
import ui.compose.node.DelegateNode;
import ui.compose.node.FocusState;

import input.PointerInputFactory;
import input.PointerEvent;
import input.PointerEventPass;
import input.LayoutScope;

import androidx.compose.ui.unit.Density;


public final class HandwritingModifierNode extends FlingBehavior implements PointerModifier, LayoutAwareNode, DelegateNode {
   public boolean isHandwriting;
   public final LayoutScope delegate;
   public Function0 callback;

   public HandwritingModifierNode(Function0 callback) {
      this.callback = callback;
      // The delegate gets this node as its payload, so case 0 can start its task on it. It is
      // attached before being stored.
      LayoutScope delegate = PointerInputFactory.create(new PointerInputHandler(this, 0));
      this.attach(delegate);
      this.delegate = delegate;
   }

   @Override
   public final long getBounds() {
      HandwritingBounds bounds = androidx.compose.foundation.text.handwriting.a_2.a;
      Density density = NodeUtils.getNode(this).density;
      bounds.getClass();
      int kind = NodeKinds.POINTER_INPUT;
      // Each edge is converted separately with the node's density before the four pixel values are
      // packed into one long. For example, a left edge of 4 at density 2 becomes 8 pixels.
      float f = density.toPx(bounds.left);
      float f1 = density.toPx(bounds.top);
      float f2 = density.toPx(bounds.right);
      float f3 = density.toPx(bounds.bottom);
      return PackedRect.pack(f,f1,f2,f3);
   }

   @Override
   public final void onDetach() {
      this.delegate.onDetach();
   }

   @Override
   public final void onFocusEvent(FocusState focusState) {
      // Losing focus clears the flag.
      this.isHandwriting = focusState.isFocused();
   }

   @Override
   public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long j) {
      this.delegate.onPointerEvent(pointerEvent, pass, j);
   }
}
