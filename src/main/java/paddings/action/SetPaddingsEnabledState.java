/*
 * Paddings action carrying the on/off choice for paddings. It has value equality, so two actions
 * holding the same flag compare equal and hash alike.
 */
package paddings.action;

public final class SetPaddingsEnabledState extends PaddingsAction {
   public final boolean isEnabled;

   public SetPaddingsEnabledState(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }

   /** Whether the switch was turned on, under the name the view model's handler reads. */
   public final boolean getEnabled() {
      return this.isEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetPaddingsEnabledState)) {
         return false;
      } else {
         // Only the flag is compared, and any other PaddingsAction type is unequal.
         return this.isEnabled == ((SetPaddingsEnabledState)other).isEnabled;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, which agrees with equals.
      return Boolean.hashCode(this.isEnabled);
   }

   @Override
   public final String toString() {
      return com.google.android.gms.ads.internal.util.client.a_2.o(new StringBuilder("SetPaddingsEnabledState(isEnabled="), this.isEnabled, ')');
   }
}
