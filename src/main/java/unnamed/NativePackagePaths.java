/*
 * Derives a module's native-package paths under the app's private files directory. The constructor
 * stores the module name and then calls initPaths, which sets every path field at once. With a
 * null context it logs and leaves all of them null. For module m: baseDir is <files>/m/, tempDir
 * <files>/m/hx_native_pkg_temp, packageFile inside tempDir, packageDir <files>/m/hx_native_pkg/
 * and businessFile inside packageDir.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class NativePackagePaths {
    /**
     * 模块名称
     */
    public String moduleName;
    /**
     * 临时目录
     */
    public String tempDir;
    /**
     * 原生包文件
     */
    public String packageFile;
    /**
     * 原生包存储目录
     */
    public String packageDir;
    /**
     * 原生包业务文件路径
     */
    public String businessFile;

    public NativePackagePaths(Context context, String moduleName) {
        this.moduleName = moduleName;
        initPaths(context);
    }

    /** <files>/<module>/, which holds the temp and package dirs; null until initPaths had a context. */
    public String baseDir;

    public String getBaseDir() {
        return baseDir;
    }

    public String getBusinessFile() {
        return businessFile;
    }

    public String getPackageDir() {
        return packageDir;
    }

    public String getPackageFile() {
        return packageFile;
    }

    public String getTempDir() {
        return tempDir;
    }

    /**
     * Final because the constructor calls it, so no subclass override can run before the subclass
     * is initialised.
     */
    public final void initPaths(Context context) {
        if (context == null) {
            FundLogger.error("IFundNativeWebClient", "init -> context==null");
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(context.getFilesDir().getPath()).append(File.separator)
                .append(moduleName).append(File.separator);
        String original = builder.toString();
        baseDir = original;
        // tempDir has no trailing separator, so packageFile adds one; packageDir ends with one, so
        // businessFile appends the name directly.
        tempDir = original + "hx_native_pkg_temp";
        packageFile = tempDir + File.separator + "hxpkg.dat";
        packageDir = original + "hx_native_pkg" + File.separator;
        businessFile = packageDir + "business.dat";
    }
}
