/*
 * Builds, at class load, a dynamic proxy implementing NameService that routes every call to a
 * NameServiceHandler, and keeps it in a static field.
 */
package unnamed;

import java.lang.reflect.Proxy;

import sun.net.spi.nameservice.NameService;
import sun.net.spi.nameservice.NameServiceDescriptor;

/**
 * Name service descriptor holding a dynamically proxied {@link NameService}.
 *
 */
public class NameServiceProxy implements NameServiceDescriptor {

  public static NameService nameService;
  public static Class nameServiceClass;

  static {
    if (nameServiceClass == null) {
      nameServiceClass = loadClass("sun.net.spi.nameservice.NameService");
    }
    nameService = (NameService)Proxy
        .newProxyInstance(nameServiceClass.getClassLoader(), new Class[]{nameServiceClass}
            , new NameServiceHandler());
  }


  /**
   * Turns ClassNotFoundException into NoClassDefFoundError with the original as its cause, so a
   * missing class makes class initialization fail.
   */
  public static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      NoClassDefFoundError error = new NoClassDefFoundError();
      error.initCause(e);
      throw error;
    }
  }
}
