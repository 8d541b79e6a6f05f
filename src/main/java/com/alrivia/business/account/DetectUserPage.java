/*
 * Runs a face liveness check inside a page container and reports the outcome back to the web view
 * that asked for it. parseRuntimeParam receives a DetectEntity, and initDetectView turns it into
 * action models, camera layout and a countdown bar. The FaceBioAssayView callback then drives the
 * prompt text through detectSign and ends the check through detectSuccess or detectFailed. Those
 * two, the close icon and the back key all call sendDetectResult on the entity's web view when it
 * is an LhWebView, and they navigate back with a BackAction. Foreground, background and removal
 * hooks pause, resume or stop the camera view and register or drop the key listener.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.common.utils.CountDownTimerProgressBar;
import com.alrivia.business.common.utils.LhJsonUtils;
import com.alrivia.business.trade.inquire.LhWebView;
import com.alrivia.sdk.commondatas.entities.DetectEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.fba.view.FaceBioAssayView;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import android.util.Base64;
import unnamed.BackAction;
import unnamed.CheckConfig;
import unnamed.DimensionHolder;
import unnamed.FrameBitmapBuilder;
import unnamed.ImageFrame;
import unnamed.KeyEventManager;
import unnamed.LogUtil2;
import unnamed.ModelCallback;
import unnamed.ModelSpec;
import unnamed.ResultModel;
import unnamed.ScreenUtils5;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.AppContext;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

public class DetectUserPage extends BaseLinearComponentContainer implements KeyEventManager.LoginStatusListener {

    private static final String TAG = "FaceBioAssayView--->log";

    /**
     * Passed to the config builder as the frame count, not as a duration.
     */
    private static final int TEN_SEC = 10;
    /**
     * Delay between actions in milliseconds; it is also added to the timeout to set the countdown
     * bar's length.
     */
    private static final int TWO_THOU_SEC = 2000;
    /**
     * Timeout in milliseconds, used when the entity's timeout is 0.
     */
    private static final int THREE_THOU_SEC = 3000;
    /**
     * Result codes that onResult compares with ResultModel.getCode(); any other code is only
     * logged.
     */
    private static final int DETECT_TIME_OUT = 997;
    private static final int DETECT_CAMERA_FAILED = 991;
    private static final int DETECT_SUCCESS = 1001;

    private FaceBioAssayView faceView;
    private TextView tipTv;
    private CountDownTimerProgressBar countDownPb;

    /**
     * Set only by parseRuntimeParam; several handlers dereference it, so they assume a
     * DetectEntity has been received first.
     */
    private DetectEntity detectEntity;
    /**
     * Taken from the entity in initDetectView; results are sent only when it is an LhWebView.
     */
    private WebView webView;

    public DetectUserPage(Context context) {
        super(context);
    }

    public DetectUserPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetectUserPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * bitmap to base64
     * @param bitmap bitmap
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or writing fails, so callers get null instead of an
        // exception.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Encodes the bitmap as JPEG at quality 100 in memory. Flag 0 is Base64's DEFAULT
                // encoding, which wraps lines, and the caller URL-encodes the result before
                // sending it.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, 0);
            }
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                LogUtil2.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Copies the bundled model assets into the given directory.
     *
     * @param localOutputDir local output dir
     */
    private void copyFile(String localOutputDir) {
        FileOutputStream fos = null;
        try {
            // Lists the assets under "model" and writes each entry into localOutputDir under the
            // same name, overwriting any existing file and streaming in 8 KB chunks. An
            // IOException is logged and stops the remaining copies, and files copied earlier stay
            // in place.
            String[] fileNames = getContext().getAssets().list("model");
            for (String fileName : fileNames) {
                InputStream inputStream = getContext().getAssets().open(String.format("model/%1$s", fileName));
                File localFile = new File(String.format("%1$s/%2$s", localOutputDir, fileName));
                fos = new FileOutputStream(localFile);

                byte[] buffer = new byte[8192];
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }

                fos.flush();
                fos.close();
                inputStream.close();
            }
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        } finally {
            // Closes the output stream of the file that was open when an exception broke out of
            // the loop.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil2.printStackTrace(e);
                }
            }
        }
    }

    private void detectFailed(ResultModel resultModel) {
        // Posted through ThreadUtils2, so the navigation and the result report run as a separate
        // task from the detector callback. It navigates back first, then reports failure with the
        // detector's code and the entity's upload flag, leaving the image field empty.
        ThreadUtils2.post(() -> {
            if (webView instanceof LhWebView) {
                MiddlewareProxy.executorAction(new BackAction(1));
                ((LhWebView) webView).sendDetectResult(false, resultModel.getCode(), detectEntity.isUploadServer(), "", "", "");
            }
        });
    }

    private void detectSign(int status) {
        ThreadUtils2.post(() -> {
            // Prompt text is Chinese only when the entity's lang is exactly "zh"; any other value,
            // including null, selects the English strings.
            final boolean isZh = TextUtils.equals(detectEntity.getLang(), "zh");
            // Status numbers match the first ModelSpec argument built in initDetectView: 2 is
            // blink, 3 is mouth and 1 is shake. Status 5 and every other value are handled by
            // detectSignConditional.
            if (2 == status) {
                tipTv.setText(isZh ? R.string.detect_blink : R.string.detect_blink_en);
            } else if (3 == status) {
                tipTv.setText(isZh ? R.string.detect_month : R.string.detect_month_en);
            } else if (1 == status) {
                tipTv.setText(isZh ? R.string.detect_shake : R.string.detect_shake_en);
            }
            detectSignConditional(isZh, status);
        });
    }

    private void detectSignConditional(boolean isZh, int status) {
        // Covers the statuses detectSign leaves untouched. Status 5 shows the nod prompt, and any
        // value other than 1, 2, 3 or 5 (for example 4) falls back to the watch prompt.
        if (5 == status) {
            tipTv.setText(isZh ? R.string.detect_nod : R.string.detect_nod_en);
        } else if (1 != status && 2 != status && 3 != status) {
            tipTv.setText(isZh ? R.string.detect_watch : R.string.detect_watch_en);
        }
    }

    private void detectSuccess(ResultModel resultModel) {
        ThreadUtils2.post(() -> {
            if (webView instanceof LhWebView) {
                // Reorders the detector's frames, so entity image index 0 picks getImage(2), 1
                // picks getImage(1) and 2 picks getImage(3). An index outside 0..2 throws from
                // get.
                List<ImageFrame> images = new ArrayList<>();
                images.add(resultModel.getImage(2));
                images.add(resultModel.getImage(1));
                images.add(resultModel.getImage(3));
                // The chosen frame's raw data and size become a bitmap, then JPEG Base64, then
                // URL-encoded text in the last sendDetectResult argument. The page navigates back
                // only after this report.
                String imageBase64 = bitmapToBase64(new FrameBitmapBuilder(getContext()).toBitmap(images.get(detectEntity.getImageIndex()).getImageData(),
                        images.get(detectEntity.getImageIndex()).getWidth(), images.get(detectEntity.getImageIndex()).getHeight()));
                ((LhWebView) webView).sendDetectResult(true, resultModel.getCode(), detectEntity.isUploadServer(), "", "", LhJsonUtils.urlEncode(imageBase64));
                MiddlewareProxy.executorAction(new BackAction(1));
            }
        });
    }

    private void initDetectView() {
        final int[] screenSize = ScreenUtils5.getScreenSize();
        final int screenWidth = screenSize[0];
        final int screenHeight = screenSize[1];

        // Sizes the camera view to the full screen and moves it down by the dp_105 dimension.
        final ViewGroup.MarginLayoutParams faceViewParams = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        faceViewParams.setMargins(0, DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_105), 0, 0);
        faceView.setLayoutParams(faceViewParams);

        List<ModelSpec> specs = new ArrayList<>();
        final String path = AppContext.getInstance().getCacheDir().getPath();
        // Copies the model assets into the app cache directory on every initialization; the
        // builder is given the same path.
        copyFile(path);
        // Known type names map to ModelSpec codes: blink 2, mouth 3, nod 5, shake 1, watch 4.
        // Unknown names are skipped, and duplicate names add repeated specs in the given order.
        List<String> types = detectEntity.getDetectType().isEmpty() ? new ArrayList<>() : detectEntity.getDetectType();
        for (String type : types) {
            if (TextUtils.equals("blink", type)) {
                specs.add(new ModelSpec(2, 2));
            } else if (TextUtils.equals("mouth", type)) {
                specs.add(new ModelSpec(3, 2));
            } else if (TextUtils.equals("nod", type)) {
                specs.add(new ModelSpec(5, 2));
            } else if (TextUtils.equals("shake", type)) {
                specs.add(new ModelSpec(1, 2));
            } else if (TextUtils.equals("watch", type)) {
                specs.add(new ModelSpec(4, 2));
            }
        }
        // Only an empty type list falls back to a single watch spec; a list made only of unknown
        // names leaves specs empty.
        if (types.isEmpty()) {
            specs.add(new ModelSpec(4, 2));
        }

        webView = detectEntity.getWebView();
        final CheckConfig config = new CheckConfig.Builder(getContext())
                .setPath(path)
                .setEnabled(true)
                .setFrameCount(TEN_SEC)
                .addModels(specs)
                .setIntervalMillis(TWO_THOU_SEC)
                .setTimeoutMillis(detectEntity.getTimeout() == 0 ? THREE_THOU_SEC : detectEntity.getTimeout())
                .setListener(new ModelCallback() {
                    @Override
                    public void onReady(int i) {
                        LogUtil2.debug(TAG, String.valueOf(i));
                        detectSign(i);
                    }

                    @Override
                    public void onWarning(@NotNull ResultModel resultModel) {
                        LogUtil2.debug(TAG, resultModel.getCode() + " " + resultModel.getMsg());
                    }

                    @Override
                    public void onResult(@NotNull ResultModel resultModel) {
                        LogUtil2.debug(TAG, resultModel.getCode() + " " + resultModel.getMsg());
                        // Success and timeout both pause the camera before reporting. A camera
                        // failure instead resumes the view and restarts the check, so the page
                        // stays open.
                        if (resultModel.getCode() == DETECT_SUCCESS) {
                            faceView.onPause();
                            detectSuccess(resultModel);
                        } else if (resultModel.getCode() == DETECT_TIME_OUT) {
                            faceView.onPause();
                            detectFailed(resultModel);
                        } else if (resultModel.getCode() == DETECT_CAMERA_FAILED) {
                            faceView.onResume();
                            faceView.reCheck();
                        }
                    }
                }).build();
        // Starts detection with the built config, then resumes the camera view.
        faceView.ready(config).start();
        faceView.onResume();

        // All four entries use the same themed yellow, so the bar shows a single color.
        int[] colorArray = new int[4];
        colorArray[0] = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_yellow);
        colorArray[1] = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_yellow);
        colorArray[2] = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_yellow);
        colorArray[3] = ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_yellow);
        countDownPb.setColorArray(colorArray);
        // Duration is interval plus timeout; with the fallback timeout that is 2000 + 3000 = 5000
        // ms. The trip through String only converts the sum to an int.
        countDownPb.setDuration(Integer.parseInt(String.valueOf(config.getIntervalMillis() + config.getTimeoutMillis())), () -> {
            // 倒计时结束
        });
    }

    public View getTitleBarLeftView() {
        // Builds a vertically centered container holding the close icon, padded by dp_16 on the
        // left and dp_8 on the right.
        LinearLayout container = new LinearLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setVerticalGravity(Gravity.CENTER_VERTICAL);

        int dimenToRoundedPx = DimensionHolder.DimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.titlebar_left_height);
        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, dimenToRoundedPx);
        View iconView = ViewUtil2.createIconViewWithParams(getContext(),
                R.drawable.ai_icon_close, iconLayoutParams);
        iconView.setPadding(getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16), 0, getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8), 0);
        container.addView(iconView);
        iconView.setOnClickListener(view -> {
            // Reports code -1 as a failed result and navigates back; when the web view is not an
            // LhWebView, the tap does nothing.
            if (webView instanceof LhWebView) {
                ((LhWebView) webView).sendDetectResult(false, -1, detectEntity.isUploadServer(), "", "", "");
                MiddlewareProxy.executorAction(new BackAction(1));
            }
        });
        return container;
    }

    @Override
    public TitleStruct getTitleStruct() {
        // Hides the title text and uses the close icon as the left bar view.
        TitleStruct y = new TitleStruct();
        y.setLeftView(getTitleBarLeftView());
        y.setTitleVisible(false);
        return y;
    }

    @Override
    public void onBackground() {
        // Pauses the camera and drops the back-key listener while the page is hidden; onForeground
        // reverses both.
        faceView.onPause();
        super.onBackground();
        KeyEventManager.getInstance().unregisterListener();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        faceView = findViewById(R.id.face_view);
        tipTv = findViewById(R.id.tip_tv);
        countDownPb = findViewById(R.id.count_down_pb);
    }

    @Override
    public void onForeground() {
        super.onForeground();
        KeyEventManager.getInstance().registerListener(this);
        // The camera view is resumed only after a DetectEntity has been parsed, because
        // initDetectView has not configured it before that.
        if (detectEntity != null) {
            faceView.onResume();
        }
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white));
    }

    @Override
    public boolean onKeyDownBack(int keyCode, KeyEvent event) {
        // Reports -1 only when the web view is an LhWebView, but navigates back on the back key in
        // every case. Returning true marks every key passed here as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView instanceof LhWebView) {
                ((LhWebView) webView).sendDetectResult(false, -1, detectEntity.isUploadServer(), "", "", "");
            }
            MiddlewareProxy.executorAction(new BackAction(1));
        }
        return true;
    }

    @Override
    public void onRemove() {
        // Pauses and then stops the detector before the container's own removal runs.
        faceView.onPause();
        faceView.stop();
        super.onRemove();
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // Only a value type of 1003 carrying a DetectEntity starts detection; other params are
        // left to the superclass.
        if (param.getValueType() == 1003
                && param.getValue() instanceof DetectEntity) {
            detectEntity = (DetectEntity) param.getValue();
            initDetectView();
        }
    }
}
