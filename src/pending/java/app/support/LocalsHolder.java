package app.support;

import runtime.CompositionLocal;

public abstract class LocalsHolder {
   /**
    * Its default comes from DefaultValueFactory index 0, which returns null.
    */
   public static final CompositionLocal defaultValue = new CompositionLocal(new DefaultValueFactory(0));

   public static final CompositionLocal getDefaultValue() {
      return defaultValue;
   }
}
