/*
 * Creates a GlideModule from a class name by reflection: the class is loaded, built through its
 * no-argument constructor and checked to be a GlideModule. Each failure surfaces as an unchecked
 * exception with a message and, where there is one, the cause.
 */
package unnamed;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class ModuleInstantiator {
  public static GlideModule instantiateModule(String paramString) {
    Class<?> clazz;
    try {
      clazz = Class.forName(paramString);
    } catch (ClassNotFoundException e) {
      // A class name that can't be loaded is reported as a bad argument.
      throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
    } 
    Object module;
    try {
      module = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
    } catch (InstantiationException e) {
      throwInstantiationFailure(clazz, e);
      // throwInstantiationFailure always throws, so this line is never reached; it only ends the
      // branch so module counts as assigned below.
      throw null;
    } catch (IllegalAccessException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    } catch (NoSuchMethodException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    } catch (InvocationTargetException e) {
      throwInstantiationFailure(clazz, e);
      throw null;
    } 
    // An object of any other type is rejected, and the message shows that object's toString.
    if (module instanceof GlideModule)
      return (GlideModule)module; 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Expected instanceof GlideModule, but found: ");
    stringBuilder.append(module);
    throw new RuntimeException(stringBuilder.toString());
  }
  
  /**
   * Always throws, naming the class and wrapping the reflective exception as the cause.
   */
  public static void throwInstantiationFailure(Class<?> paramClass, Exception paramException) {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("Unable to instantiate GlideModule implementation for ");
    stringBuilder.append(paramClass);
    throw new RuntimeException(stringBuilder.toString(), paramException);
  }
}
