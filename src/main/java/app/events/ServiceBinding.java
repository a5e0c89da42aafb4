/*
 * Wraps a ScreenController as a ServiceContract and stores it in a public final field.
 */
package app.events;

import screen.ScreenController;

import service.ServiceContract;

public final class ServiceBinding implements ServiceContract {
   public final ScreenController delegate;

   public ServiceBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
