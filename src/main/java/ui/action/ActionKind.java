/*
 * Two UI action kinds: selecting an action, or selecting an install place.
 */
package ui.action;

public enum ActionKind {
   SelectAction,
   SelectInstallPlace;

   private ActionKind() {
   }
}
