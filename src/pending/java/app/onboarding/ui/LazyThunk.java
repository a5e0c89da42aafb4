/*
 * Function0 whose job depends on which constructor ran. Mode 0 reports a wallpaper click: it wraps
 * the stored index and the wallpaper from a ModelState in a ClickWallpaperAction, passes it to the
 * stored Function1 and returns Unit. Mode 1 builds and returns an array of child descriptors named
 * from a parent name and the names held by a RootView.
 */
package app.onboarding.ui;

import app.wallpaper9.AdIdentityBase;
import app.wallpaper9.ModelState;
import app.wallpaper9.Wallpaper;

import app.gallery.ClickWallpaperAction;

import descriptors.Descriptor;
import descriptors.DescriptorKind;

import serialization.DescriptorFactory;

import schema.DescriptorSource;
import schema.RootView;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
public final class LazyThunk implements Function0 {
    public final int mode;
    public final int id;
    public final Object name;
    public final Object source;

    public LazyThunk(int i, String name, RootView rootView) {
        this.mode = 1;
        this.id = i;
        this.name = name;
        this.source = rootView;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                Function1 onWallpaperClick = (Function1) this.name;
                // The source must be a ModelState, or the cast throws ClassCastException.
                Wallpaper wallpaper = ((ModelState) (AdIdentityBase) this.source).model;
                int index = this.id;
                onWallpaperClick.invoke(new ClickWallpaperAction(index, wallpaper));
                return Unit.INSTANCE;
            }
            default: {
                String keyName = (String) this.name;
                DescriptorSource descriptor = (RootView) this.source;
                int count = this.id;
                // count is the id given at construction. Zero gives an empty array, a negative
                // value throws NegativeArraySizeException, and a count above the length of names
                // throws ArrayIndexOutOfBoundsException.
                Descriptor[] descriptors = new Descriptor[count];
                // One child descriptor per name, prefixed with the parent's name
                for (int i2 = 0; i2 < count; i2++) {
                    // For example, a name of "root" with names {"a", "b"} and a count of 2 gives
                    // "root.a" and "root.b". Each child has DEFAULT kind and no children of its
                    // own.
                    descriptors[i2] = DescriptorFactory.create(keyName + "." + descriptor.names[i2], DescriptorKind.DEFAULT, new Descriptor[0]);
                }
                return descriptors;
            }
        }
    }

    public LazyThunk(Function1 $onWallpaperClick, int $index, AdIdentityBase $wallpaper) {
        this.mode = 0;
        this.name = $onWallpaperClick;
        this.id = $index;
        this.source = $wallpaper;
    }
}
