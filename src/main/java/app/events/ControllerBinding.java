/*
 * Wraps a ScreenController as a ControllerContract; it stores it in a public final field and adds
 * no behavior.
 */
package app.events;

import controller.ControllerContract;

import screen.ScreenController;

public final class ControllerBinding implements ControllerContract {
   public final ScreenController delegate;

   public ControllerBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
