package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Lifts the hidden-API restriction (Android 9 and above) for this process, so that the coverage
 * collector may read the class loader's private class table. It reaches VMRuntime through
 * reflection on Class's own methods, which the restriction does not cover.
 */
public final class HiddenApiBypass {

    private HiddenApiBypass() {
    }

    /** Throws when the runtime has no VMRuntime (a plain JVM) or refuses the call. */
    public static void exemptHiddenApis() throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        Method forName = Class.class.getDeclaredMethod("forName", String.class);
        Method getDeclaredMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
        Class<?> vmRuntimeClass = (Class<?>) forName.invoke(null, "dalvik.system.VMRuntime");
        Method getRuntime = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", new Class<?>[0]);
        Method setExemptions = (Method) getDeclaredMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions",
                new Class<?>[]{String[].class});
        Object runtime = getRuntime.invoke(null);
        // "L" is the prefix of every class signature, so all hidden members are exempted.
        setExemptions.invoke(runtime, new Object[]{new String[]{"L"}});
    }
}
