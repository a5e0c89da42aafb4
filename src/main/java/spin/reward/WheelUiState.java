/*
 * Immutable snapshot of the spin wheel screen: amethyst balance, free spin count, chosen spin
 * variant, whether the wheel is turning, whether free spins are used up, and the time left until
 * free spins return. Changes go through copy, which builds a new state and uses a bitmask to say
 * which fields keep their old values. equals, hashCode and toString cover all six fields, and they
 * handle the time through Constants helpers.
 */
package spin.reward;

import app.hash.HashCombiner;

import app.time.Constants;

public final class WheelUiState {
   public final int amethystCount;
   public final int freeSpinCount;
   public final boolean isFreeSpinsUsed;
   public final boolean isSpinRotating;
   public final SpinVariant spinVariant;
   public final long timeToGetFreeSpins;

   /**
    * Only bit 4 of mask is read: when it is set the variant starts null, and when it is clear the
    * variant starts as Free. Every other field starts at zero or false, so WheelUiState(0) is a
    * fresh Free state and WheelUiState(4) has no variant.
    */
   public WheelUiState(int mask) {
      this(0, 0, (mask & 4) != 0 ? null : SpinVariant.Free, false, false, 0L);
   }

   public WheelUiState(int amethystCount, int freeSpinCount, SpinVariant spinVariant, boolean isSpinRotating, boolean isFreeSpinsUsed, long timeToGetFreeSpins) {
      this.amethystCount = amethystCount;
      this.freeSpinCount = freeSpinCount;
      this.spinVariant = spinVariant;
      this.isSpinRotating = isSpinRotating;
      this.isFreeSpinsUsed = isFreeSpinsUsed;
      this.timeToGetFreeSpins = timeToGetFreeSpins;
   }

   // Each set bit in mask takes that field from the given state instead of the argument.
   public static WheelUiState copy(WheelUiState state, int amethystCount, int freeSpinCount, SpinVariant spinVariant, boolean isSpinRotating, boolean isFreeSpinsUsed, long timeToGetFreeSpins, int mask) {
      // Example: copy(s, 5, 0, null, false, false, 0L, 62) sets the bits valued 2, 4, 8, 16 and
      // 32. Only amethystCount comes from the arguments, so the result is s with a balance of 5.
      if ((mask & 1) != 0) {
         amethystCount = state.amethystCount;
      }

      if ((mask & 2) != 0) {
         freeSpinCount = state.freeSpinCount;
      }

      if ((mask & 4) != 0) {
         spinVariant = state.spinVariant;
      }

      if ((mask & 8) != 0) {
         isSpinRotating = state.isSpinRotating;
      }

      if ((mask & 16) != 0) {
         isFreeSpinsUsed = state.isFreeSpinsUsed;
      }

      if ((mask & 32) != 0) {
         timeToGetFreeSpins = state.timeToGetFreeSpins;
      }

      return new WheelUiState(amethystCount, freeSpinCount, spinVariant, isSpinRotating, isFreeSpinsUsed, timeToGetFreeSpins);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WheelUiState)) {
         return false;
      } else {
         WheelUiState state = (WheelUiState)other;
         if (this.amethystCount != state.amethystCount) {
            return false;
         } else if (this.freeSpinCount != state.freeSpinCount) {
            return false;
         } else if (this.spinVariant != state.spinVariant) {
            return false;
         } else if (this.isSpinRotating != state.isSpinRotating) {
            return false;
         } else if (this.isFreeSpinsUsed != state.isFreeSpinsUsed) {
            return false;
         } else {
            return Constants.equalsDuration(this.timeToGetFreeSpins, state.timeToGetFreeSpins);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = Integer.hashCode(this.amethystCount) * 31;
      result = HashCombiner.combineInt(this.freeSpinCount, result, 31);
      SpinVariant spinVariant = this.spinVariant;
      // A null variant adds 0 to the hash before the two flags are mixed in.
      result = HashCombiner.combineBoolean(HashCombiner.combineBoolean((result + (spinVariant == null ? 0 : spinVariant.hashCode())) * 31, 31, this.isSpinRotating), 31, this.isFreeSpinsUsed);
      int marker = Constants.MARKER;
      return Long.hashCode(this.timeToGetFreeSpins) + result;
   }

   @Override
   public final String toString() {
      return "WheelUiState(amethystCount=" + this.amethystCount + ", freeSpinCount=" + this.freeSpinCount + ", spinVariant=" + this.spinVariant + ", isSpinRotating="
            + this.isSpinRotating + ", isFreeSpinsUsed=" + this.isFreeSpinsUsed + ", timeToGetFreeSpins=" + Constants.format(this.timeToGetFreeSpins) + ")";
   }
}
