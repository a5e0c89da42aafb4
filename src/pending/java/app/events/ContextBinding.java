/*
 * Wraps a ScreenController as a ContextContract and stores it in a public final field.
 */
package app.events;

import context.ContextContract;

import screen.ScreenController;

public final class ContextBinding implements ContextContract {
   public final ScreenController delegate;

   public ContextBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
