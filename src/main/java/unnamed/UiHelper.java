/*
 * Static helpers for Android UI work: reading an asset into a string, opening JsonViewActivity
 * with json and title extras, showing a short toast, and drawing content under a transparent
 * status bar. The first three return quietly on null input, while setImmersiveStatusBar expects a
 * non-null activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.evtanix.android.bank.nativewebview.testing.JsonViewActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class UiHelper {
    /**
     * readLine strips line breaks and nothing is put back between lines, so an asset with lines
     * "a" and "b" yields "ab". Returns null if the asset cannot be opened or read, and
     * try-with-resources closes the reader either way.
     */
    public static String readAsset(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getResources().getAssets().open(name)))) {
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuilder.append(readLine);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The activity gets its data from the extras keyed "json" and "title"; either value may be
     * null.
     */
    public static void openJsonView(Context context, String json, String title) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, JsonViewActivity.class);
        intent.putExtra("json", json);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void showToast(Context context, String info) {
        if (context == null || info == null) {
            return;
        }
        Toast.makeText(context, info, Toast.LENGTH_SHORT).show();
    }

    // Draws the content behind a transparent status bar.
    public static void setImmersiveStatusBar(Activity activity) {
        final Window window = activity.getWindow();
        // Removing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // window paint the bar itself, which setStatusBarColor needs. The layout flags keep
        // content laid out under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
