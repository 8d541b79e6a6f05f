/*
 * Probes at runtime whether Android classes are present and builds the Android platform components
 * from them. A failure becomes false or null, so callers can run with or without Android on the
 * classpath.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

public class AndroidAvailability {

    /**
     * Returns false only when loading the class fails with ClassNotFoundException or
     * NoClassDefFoundError.
     */
    public static boolean hasAndroidComponents()
    {
        try
        {
            if (false)
            {
                // declares the failure reported when the class cannot be loaded
                throw new ClassNotFoundException();
            }
            // touching the field loads the class
            int classMarker = AndroidComponentsImpl.d;
            return true;
        }
        catch (ClassNotFoundException | NoClassDefFoundError e)
        {
            return false;
        }
    }


    /**
     * Reflection avoids a compile-time Android dependency. A null main looper also yields false,
     * and exceptions outside the four caught types propagate.
     */
    public static boolean isMainLooperAvailable()
    {
        try
        {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooper.invoke(null);
            return (mainLooper != null);
        } catch (ClassNotFoundException  | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    public static PlatformComponents createAndroidComponents() {
        PlatformComponents impl;
        try {
            int classMarker = AndroidComponentsImpl.d;
            // Needs a public no-arg constructor; any Throwable, including a failed cast to
            // PlatformComponents, makes the method return null.
            impl = (PlatformComponents) AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable t) {
            impl = null;
        }
        return impl;
    }

}
