/*
 * Function0 that makes a new store object on each invoke, picked by kind, and always passes the
 * database it was built with. Nothing is cached, so two calls give two separate objects.
 */
package database;
import kotlin.jvm.functions.Function0;

import app.wallpaper.store.CategoryTypeParser;
import app.wallpaper.store.ComponentHolder;
import app.wallpaper.store.ServiceHolder;
import app.wallpaper.store.StyleTypeCodec;
import app.wallpaper.store.StyleTypeParser;


import wallpapers.database.room.RoomDataBase_Impl;

/**
 * One Function0 type builds five different objects. Kind selects which one, and all share the same
 * database.
 */
public final class DatabaseFactory implements Function0 {
   public final int kind;
   public final RoomDataBase_Impl database;

   public DatabaseFactory(RoomDataBase_Impl database, int kind) {
      this.kind = kind;
      this.database = database;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 to 3 pick fixed types. Any other value, negative or above 3, falls to
      // ServiceHolder.
      switch(this.kind) {
      case 0:
         return new StyleTypeParser(this.database);
      case 1:
         return new CategoryTypeParser(this.database);
      case 2:
         return new StyleTypeCodec(this.database);
      case 3:
         return new ComponentHolder(this.database);
      default:
         return new ServiceHolder(this.database);
      }
   }
}
