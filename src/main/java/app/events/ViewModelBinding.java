/*
 * Wraps a ScreenController as a ViewModelContract and stores it in a public final field.
 */
package app.events;

import screen.ScreenController;

import viewmodel.ViewModelContract;

public final class ViewModelBinding implements ViewModelContract {
   public final ScreenController delegate;

   public ViewModelBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
