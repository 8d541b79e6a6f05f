/*
 * Loads a named package through FalconVersionManager and renders one card from it into a given
 * FalconHummerContent. launchFalconCardView registers a load callback. When loading finishes, the
 * callback reads config.json from the app's resource path, builds a FalconConfig, and posts
 * showFalconCardView to the handler. Failures at each stage are reported through showErrorDialog
 * as a one-button dialog. showFalconCardView looks up the card model by name and points it at the
 * package's resource directory. It then registers a render callback that reports render failures
 * on the UI thread, and finally starts loading.
 */
package com.zenvivo.android.b2c.falcon.main;

import android.content.Context;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.didi.hummer.b;
import com.didi.hummer.e;
import com.zenvivo.android.b2c.falcon.config.BaseModel;
import com.zenvivo.android.b2c.falcon.config.FalconConfig;
import com.zenvivo.android.b2c.falcon.core.R;
import com.zenvivo.android.b2c.falcon.page.content.FalconHummerContent;
import com.zenvivo.android.b2c.falcon.page.content.FalconLayoutRender;
import com.zenvivo.android.b2c.falcon.util.FalconLog;
import com.zenvivo.android.b2c.falcon.util.FileIOUtils;
import com.zenvivo.android.b2c.falcon.version.FalconVersionManager;
import com.zenvivo.android.b2c.falcon.version.bean.FalconAPP;
import com.zenvivo.android.b2c.falcon.version.callback.IFalconAppLoadCallback;
import com.zenvivo.android.b2c.falcon.version.common.FalconVersionError;
import com.zenvivo.android.b2c.falcon.version.ui.DialogManager;
import com.zenvivo.android.b2c.falcon.version.ui.FalconDialog;

import unnamed.HandlerUtils;

public final class FalconCardViewHelper {

    public static final String TAG = "FalconCardViewHelper";

    /**
     * 外部调用入口
     *
     * @param falconName   falconName
     * @param hummerLayout hummerLayout
     */
    public static void launchFalconCardView(@NonNull FalconHummerContent hummerLayout, @NonNull String falconName,
                                            @NonNull String cardName, Context context) {
        // The finish path hands its UI work to HandlerUtils.post, while the error and status
        // callbacks touch the UI directly on whatever thread invokes them.
        FalconVersionManager.loadFalconApp(falconName, context, new IFalconAppLoadCallback() {
            @Override
            public void loadFalconPackageError(String falconName, String sourceType, int errorCode, String errorMessage) {
                // Uses the falconName reported by the loader, which shadows the parameter of the
                // same name.
                showErrorDialog(falconName, errorMessage, hummerLayout.getContext());
            }

            @Override
            public void loadFalconPackageFinish(FalconAPP app, String sourceType) {
                // Logs before the null check, substituting "null" so that a missing app is still
                // recorded.
                FalconLog.FALCON_MAIN().i(TAG, "loadFalconPackageFinish,falconName={},sourceType={}",
                        app == null ? "null" : app.getFalconName(), sourceType);
                if (app == null) {
                    HandlerUtils.post(() ->
                            showErrorDialog(falconName, "FalconAPP is Null", hummerLayout.getContext()));
                    return;
                }
                // The resource path is concatenated directly with "config.json", so it must
                // already end with a separator: "/data/pkg/" gives "/data/pkg/config.json". A null
                // result is treated as a missing or unparseable config.
                FalconConfig falconConfig = FalconConfig.of(FileIOUtils.readFile2String(app.getResourcePath() + "config.json"));
                if (falconConfig == null) {
                    FalconLog.FALCON_MAIN().e(TAG, "falconConfig is null");
                    HandlerUtils.post(() ->
                            showErrorDialog(falconName, "Can`t find config.json", hummerLayout.getContext()));
                    return;
                }
                // Rendering is posted to the handler with the already-validated config and app
                // captured.
                HandlerUtils.post(() ->
                        showFalconCardView(hummerLayout, falconConfig, cardName, app)
                );
            }

            @Override
            public void loadFalconProgress(String falconName, int progress) {
                // 不展示更新进度
            }

            @Override
            public void loadFalconStatus(String falconName, int status, String msg) {
                // Status messages are shown as a short Toast on the layout's context.
                Toast.makeText(hummerLayout.getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The dialog body reads "falconName:<name>" and "errorMessage:<message>" on two lines. If
     * DialogManager returns null, nothing is shown.
     */
    private static void showErrorDialog(String falconName, String errorMessage, @NonNull Context context) {
        String title = "Falcon Load Fail";
        String content = "falconName:" + falconName + "\n" + "errorMessage:" + errorMessage;
        final FalconDialog dialog = DialogManager.getOneBtnDialog(context, title, content, "确定");
        if (dialog == null) {
            return;
        }
        ((Button) dialog.findViewById(R.id.ok_btn)).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private static void showFalconCardView(@NonNull FalconHummerContent hummerLayout,
                                           @NonNull FalconConfig falconConfig,
                                           @NonNull String cardName,
                                           @NonNull FalconAPP falconAPP) {
        // Cards are found by page name. If the card is missing, the error dialog uses the app id
        // rather than the falcon name.
        BaseModel cardModel = falconConfig.getCardModelByPageName(cardName);
        if (cardModel == null) {
            showErrorDialog(falconConfig.getAppId(), "Can`t find card:" + cardName, hummerLayout.getContext());
            return;
        }
        // The prefix is set before the model is handed to the layout, so the model carries the
        // downloaded package's resource directory.
        cardModel.setPrefixPath(falconAPP.getResourcePath());
        hummerLayout.initFalconNameAndModel(cardModel);
        // Registered before loadContent so that a failure during loading reaches this callback.
        // Render success and JS exceptions are ignored.
        hummerLayout.setLoadRenderCallback(new FalconLayoutRender.RenderCallback() {
            @Override
            public void onRenderSucceed(e renderResult) {
            }

            @Override
            public void onRenderFailed(e renderResult) {
                // The dialog is moved onto the UI thread with runOnUiThread.
                HandlerUtils.runOnUiThread(() -> {
                    showErrorDialog(falconConfig.getAppId(), FalconVersionError.LOAD_HUMMER_RENDER_ERROR.getMessage(),
                            hummerLayout.getContext());
                });
            }

            @Override
            public void onJsException(b exception) {
            }
        });
        hummerLayout.loadContent();
    }
}
