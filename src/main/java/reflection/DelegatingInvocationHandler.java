/*
 * Proxy handler that forwards every call to a fixed delegate by reflection, resolving the method
 * against the delegate's own class loader.
 */
package reflection;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingInvocationHandler implements InvocationHandler {
   public final Object delegate;

   public DelegatingInvocationHandler(Object delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      Object target = this.delegate;
      ClassLoader classLoader = target.getClass().getClassLoader();

      try {
         // Reloads the declaring type by name through the delegate's loader, so a proxy interface
         // from another loader maps to the type the delegate sees.
         Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, classLoader);
         Class[] parameterTypes = method.getParameterTypes();
         // getDeclaredMethod finds only methods declared directly on that type, matched by name
         // and parameter types.
         return declaringClass.getDeclaredMethod(method.getName(), parameterTypes).invoke(target, args);
      } catch (InvocationTargetException e) {
         // Rethrows the delegate's own exception instead of the reflection wrapper.
         throw e.getTargetException();
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException("Reflection failed for method " + method, e);
      }
   }
}
