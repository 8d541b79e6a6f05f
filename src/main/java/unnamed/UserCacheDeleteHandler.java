package unnamed;

import android.text.TextUtils;

import com.evtanix.plat.android.HexinApplication;

import java.io.File;

/**
 * Group keys "mb_app_delete_single_user_cache_file" and "mb_app_delete_all_user_cache_file": the
 * names, separated by commas, of cache files in the app's files folder that the server asks to
 * delete. Names holding a path separator are ignored.
 */
public class UserCacheDeleteHandler implements ResultCallback2 {

    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        File dir = HexinApplication.getInstance().getFilesDir();
        for (String name : result.split(",")) {
            String fileName = name.trim();
            if (TextUtils.isEmpty(fileName) || fileName.contains("/") || fileName.equals("..")) {
                continue;
            }
            File file = new File(dir, fileName);
            if (file.isFile() && !file.delete()) {
                LogUtil2.error("UserCacheDeleteHandler", "cannot delete " + fileName);
            }
        }
    }
}
