/*
 * Picks platform behavior once at class load. On a Dalvik VM, callbacks are posted through a
 * main-looper Handler; elsewhere no callback executor is given. Both variants are built with
 * lookup support on. That support tries to open the private Lookup(Class, int) constructor by
 * reflection so interface default methods can be invoked. The same flag also adds the
 * CompletableFuture call adapter and the Optional converter to the returned lists, and makes
 * getApiLevel return 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

/** Platform-specific methods for executing calls. */
public class PlatformSupport {
  public static final PlatformSupport DEFAULT = createPlatform();

  public static final class MainThreadPlatform extends PlatformSupport {
    public MainThreadPlatform() {
      super(true);
    }

    @Override public Executor createCallbackExecutor() {
      return new MainThreadExecutor();
    }

    @Override public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object,
        Object... args) throws Throwable {
      return super.invokeDefaultMethod(method, declaringClass, object, args);
    }

    public static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override public void execute(Runnable r) {
        handler.post(r);
      }
    }
  }

  /**
   * Chooses by the java.vm.name system property; it runs once to build DEFAULT.
   */
  public static PlatformSupport createPlatform() {
    return "Dalvik".equals(System.getProperty("java.vm.name"))
        ? new MainThreadPlatform()
        : new PlatformSupport(true);
  }

  public static PlatformSupport getPlatform() {
    return DEFAULT;
  }

  public final boolean hasLookupSupport;
  public final Constructor<Lookup> lookupConstructor;

  /**
   * If the constructor cannot be found, lookupConstructor stays null and invokeDefaultMethod falls
   * back to MethodHandles.lookup().
   */
  public PlatformSupport(boolean hasLookupSupport) {
    this.hasLookupSupport = hasLookupSupport;
    Constructor<Lookup> constructor = null;
    if (hasLookupSupport) {
      try {
        constructor = Lookup.class.getDeclaredConstructor(Class.class, int.class);
        constructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
      }
    }
    this.lookupConstructor = constructor;
  }

  /**
   * With lookup support the CompletableFuture factory comes first and the executor-based factory
   * second; otherwise only the executor-based factory is returned.
   */
  public List<? extends CallAdapter.Factory> createCallAdapters(Executor defaultExecutor) {
    DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(defaultExecutor);
    if (hasLookupSupport) {
      return Arrays.asList(CompletableFutureCallAdapterFactory.INSTANCE, executorFactory);
    } else {
      return Collections.singletonList(executorFactory);
    }
  }

  public List<? extends Converter.Factory> createConverterFactories() {
    if (hasLookupSupport) {
      return Collections.singletonList(OptionalConverterFactory.INSTANCE);
    }
    return Collections.emptyList();
  }

  public int getApiLevel() {
    return hasLookupSupport ? 1 : 0;
  }

  public Executor createCallbackExecutor() {
    return null;
  }

  @IgnoreJRERequirement
  public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args)
      throws Throwable {
    // Passes a mode mask with every bit set (-1) to the private constructor. unreflectSpecial then
    // calls the declaring interface's own method body, bound to object and given args.
    Lookup lookup = lookupConstructor != null
        ? lookupConstructor.newInstance(declaringClass, -1)
        : MethodHandles.lookup();
    return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
  }

  @IgnoreJRERequirement
  public boolean isDefaultMethod(Method method) {
    return hasLookupSupport && method.isDefault();
  }
}
