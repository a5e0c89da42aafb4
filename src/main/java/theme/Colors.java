/*
 * Holds a theme's twelve colors plus a light flag, each in its own Compose MutableState, so
 * whatever reads one color during composition is tied to that color's changes. The constructor
 * wraps each raw long in a Color. getPrimary unwraps the primary color, which ThemedText reads to
 * style links. toString prints every color in constructor order, followed by isLight.
 */
package theme;

import app.graphics.Color;

import app.misc.FragmentHelper;


import androidx.compose.runtime.MutableState;
public final class Colors {
   /**
    * Every field holds a Color except isLight, which holds a Boolean. The getters cast to those
    * types, so storing any other type makes toString and getPrimary throw ClassCastException.
    */
   public final MutableState background;
   public final MutableState error;
   public final MutableState isLight;
   public final MutableState onBackground;
   public final MutableState onError;
   public final MutableState onPrimary;
   public final MutableState onSecondary;
   public final MutableState onSurface;
   public final MutableState primary;
   public final MutableState primaryVariant;
   public final MutableState secondary;
   public final MutableState secondaryVariant;
   public final MutableState surface;

   /**
    * The parameters are packed color values passed straight into Color without checking. isLight
    * is not a parameter and always starts true.
    */
   public Colors(long primary, long primaryVariant, long secondary, long secondaryVariant, long background, long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
      // One structural equality policy is shared by all the states: writing a value equal to the
      // current one does not count as a change, so readers are not invalidated.
      androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
      this.primary = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(primary), policy);
      this.primaryVariant = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(primaryVariant), policy);
      this.secondary = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(secondary), policy);
      this.secondaryVariant = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(secondaryVariant), policy);
      this.background = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(background), policy);
      this.surface = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(surface), policy);
      this.error = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(error), policy);
      this.onPrimary = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(onPrimary), policy);
      this.onSecondary = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(onSecondary), policy);
      this.onBackground = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(onBackground), policy);
      this.onSurface = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(onSurface), policy);
      this.onError = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Color(onError), policy);
      this.isLight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.valueOf(true), policy);
   }

   public final long getPrimary() {
      // Reads the state, so a call made during composition subscribes the caller to changes of the
      // primary color.
      return ((Color)this.primary.getValue()).value;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Colors(primary=");
      String text = Color.format(this.getPrimary());
      builder.append(text);
      builder.append(", primaryVariant=");
      // Some colors go through FragmentHelper.appendFormattedTime, called with the builder, the
      // color and the label of the next field. The others are formatted with Color.format and
      // appended with their label by hand. Either way each label must follow its value, so
      // reordering these lines scrambles the output.
      FragmentHelper.appendFormattedTime(builder, ((Color)this.primaryVariant.getValue()).value, ", secondary=");
      FragmentHelper.appendFormattedTime(builder, ((Color)this.secondary.getValue()).value, ", secondaryVariant=");
      FragmentHelper.appendFormattedTime(builder, ((Color)this.secondaryVariant.getValue()).value, ", background=");
      text = Color.format(((Color)this.background.getValue()).value);
      builder.append(text);
      builder.append(", surface=");
      text = Color.format(((Color)this.surface.getValue()).value);
      builder.append(text);
      builder.append(", error=");
      FragmentHelper.appendFormattedTime(builder, ((Color)this.error.getValue()).value, ", onPrimary=");
      FragmentHelper.appendFormattedTime(builder, ((Color)this.onPrimary.getValue()).value, ", onSecondary=");
      FragmentHelper.appendFormattedTime(builder, ((Color)this.onSecondary.getValue()).value, ", onBackground=");
      text = Color.format(((Color)this.onBackground.getValue()).value);
      builder.append(text);
      builder.append(", onSurface=");
      text = Color.format(((Color)this.onSurface.getValue()).value);
      builder.append(text);
      builder.append(", onError=");
      text = Color.format(((Color)this.onError.getValue()).value);
      builder.append(text);
      builder.append(", isLight=");
      // Unboxing here throws NullPointerException if isLight was set to null.
      boolean light = (Boolean)this.isLight.getValue();
      builder.append(light);
      builder.append(')');
      return builder.toString();
   }
}
