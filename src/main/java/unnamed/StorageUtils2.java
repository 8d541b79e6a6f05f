/*
 * Reports whether primary external storage is mounted with read-write access; a read-only mount
 * returns false.
 */
package unnamed;

import android.os.Environment;

/**
 * 本类实现了判断手机是否有SD卡的功能。
 */
public final class StorageUtils2 {
    
    /**
     * 判断SD卡是否存在，即手机是否有SD卡。
     * 
     * @return 存在则返回true，否则返回false。
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
