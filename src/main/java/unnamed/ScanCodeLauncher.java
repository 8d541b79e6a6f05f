/*
 * Starts a scan activity for a result, passing the model to it as the "model" extra. The activity
 * and fragment are copied out of the model when the launcher is built. When the model carries a
 * fragment, the launch goes through the fragment; otherwise it goes through the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alrivia.sdk.scan.ScanCodeModel;

/**
 * @Description 二维码扫描Laucher启动器
 */
public class ScanCodeLauncher {

    public final Activity activity;
    public final Fragment fragment;
    public final ScanCodeModel model;

    public ScanCodeLauncher(ScanCodeModel model) {
        this.activity = model.activity;
        this.fragment = model.fragment;
        this.model = model;
    }

    public static ScanCodeModel newModel(Activity activity) {
        return new ScanCodeModel(activity);
    }


    /**
     * 启动扫描页面
     */
    public void startScan(Class<?> clazz, int requestCode) {
        // Launching through the fragment delivers the result to the fragment's onActivityResult
        // rather than only to its host activity.
        if (null != fragment) {
            Intent intent = new Intent(this.activity, clazz);
            intent.putExtra("model", model);
            fragment.startActivityForResult(intent, requestCode);
        } else {
            Intent intent = new Intent(this.activity, clazz);
            intent.putExtra("model", model);
            this.activity.startActivityForResult(intent, requestCode);
        }
    }

}
