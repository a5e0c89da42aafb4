/*
 * Wraps a ScreenController as a RepositoryContract; it stores it in a public final field and adds
 * no behavior.
 */
package app.events;

import repository.RepositoryContract;

import screen.ScreenController;

public final class RepositoryBinding implements RepositoryContract {
   public final ScreenController delegate;

   public RepositoryBinding(ScreenController delegate) {
      this.delegate = delegate;
   }
}
