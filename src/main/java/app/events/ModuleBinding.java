/*
 * Wraps a ScreenController as a ModuleContract and stores it in a public final field.
 */
package app.events;

import modules.ModuleContract;

import screen.ScreenController;

public final class ModuleBinding implements ModuleContract {
   public final ScreenController delegate;

   public ModuleBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
