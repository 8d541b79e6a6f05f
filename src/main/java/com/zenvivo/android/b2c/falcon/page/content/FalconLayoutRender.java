/*
 * Renders one Falcon app's JS into a HummerLayout, loading it from a URL, a local file or the
 * bundled assets through the hummerRender object. The constructor applies a config that carries
 * the app id, a JS exception handler and a JS log sink. It also links success and failure results
 * to private handlers, which build result objects for the optional RenderCallback.
 * renderWithSpecifyType tries the sources in the order given and falls back after local failures,
 * recording the type and start time of each attempt. Lifecycle, back and context calls are
 * forwarded to hummerRender.
 */
package com.zenvivo.android.b2c.falcon.page.content;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hummer.a;
import com.didi.hummer.adapter.navigator.NavPage;
import com.didi.hummer.b;
import com.didi.hummer.d;
import com.didi.hummer.e;
import com.didi.hummer.render.style.HummerLayout;
import com.zenvivo.android.b2c.falcon.config.BaseModel;
import com.zenvivo.android.b2c.falcon.util.FalconLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.HummerParams;
import unnamed.JSEngine;
import unnamed.FalconPage;

public class FalconLayoutRender {

    private static final String TAG = "FalconLayoutRender";

    @NonNull
    private d hummerRender;
    @NonNull
    private HummerLayout hummerLayout;
    @NonNull
    private Context context;
    /**
     * Source of the last attempt: asset path, file path or URL. It stays null until an attempt
     * gets that far and is included in failure results.
     */
    @Nullable
    private String jsPath;
    @NonNull
    private BaseModel baseModel;
    @NonNull
    private String falconName;
    @Nullable
    private RenderCallback callback;

    @Nullable
    private String renderUrl;

    /**
     * Reported in every result; it stays "assets" until renderWithSpecifyType runs, so an early JS
     * exception reports that value.
     */
    private String renderType="assets";

    private static final String ASSETS_DIR = "hummer";

    /**
     * Reset at the start of each attempt; renderCostTime is measured from it.
     */
    private long startRenderTime = 0;

    /**
     * Once non-zero, marks that the first success has already been reported.
     */
    private long renderCostTime = 0;

    public void setRenderUrl(@NonNull String renderUrl) {
        this.renderUrl = renderUrl;
    }

    public FalconLayoutRender(@NonNull HummerLayout hummerLayout, @NonNull Context context,
                              @NonNull BaseModel pageModel) {
        this(hummerLayout, context, pageModel, null);
    }

    /**
     * Initialization runs inside the constructor, so hummerRender is set and getHummerContext is
     * usable as soon as this returns.
     */
    public FalconLayoutRender(@NonNull HummerLayout hummerLayout, @NonNull Context context,
                              @NonNull BaseModel pageModel, @Nullable String renderUrl) {

        this.falconName = pageModel.getAppId();
        this.hummerLayout = hummerLayout;
        this.context = context;
        this.baseModel = pageModel;
        this.renderUrl = renderUrl;

        initialization();
    }

    public void setCallback(@Nullable RenderCallback callback) {
        this.callback = callback;
    }

    /**
     * The config is handed to Hummer before hummerRender is created. Params and the result
     * listener are attached before any render call, so the first render already sees both.
     */
    private void initialization() {

        FalconLayoutRender render = this;
        a config = new a.b()
                .t(falconName)
                .r("fonts")
                .q(exception -> render.onJsException(exception))
                .s(new JSEngine.JSLogger() {
                    @Override
                    public void log(int i, String s) {
                        // Only the text of each JS log line is kept; the level argument is
                        // dropped.
                        FalconLog.FALCON_HUMMER().i(TAG, "js log={}", s);
                    }
                })
                .p();

        // 利用上面创建的config来初始化Hummer
        com.didi.hummer.f.j(context, config);

        // 创建Hummer渲染器
        hummerRender = new d(hummerLayout, falconName);

        //设置参数
        setParams();

        // The handlers read the callback at call time, so a callback set after construction still
        // receives results.
        hummerRender.G(new d.b() {

            @Override
            public void onFailed(Exception e) {
                render.onRenderFailed(e);
            }

            @Override
            public void onSucceed(FalconPage renderContext, HummerParams hummerParams) {
                render.onRenderSuccess();
            }
        });
    }

    /**
     * JS异常回调
     *
     * @param exception 异常
     */
    private void onJsException(@NonNull Exception exception) {
        FalconLog.FALCON_HUMMER().w(TAG, "onJsException : e={}", exception);
        // Holds the app id, message and current render type; without a callback, the exception is
        // only logged.
        b jsException = new b.b_2()
                .f(this.falconName)
                .h(exception.getMessage())
                .i(this.renderType)
                .e();

        if (callback != null) {
            callback.onJsException(jsException);
        }
    }

    /**
     * 渲染失败回调
     *
     * @param exception 异常
     */
    private void onRenderFailed(@NonNull Exception exception) {
        FalconLog.FALCON_HUMMER().e(TAG, "onRenderFailed,exception={}", exception);
        // Carries the render type, app id, message and jsPath of the attempt that failed.
        e renderFailedCallback = new e.b()
                .o(1)
                .p(this.renderType)
                .j(this.falconName)
                .m(exception.getMessage())
                .n(this.jsPath)
                .i();

        if (callback != null) {
            callback.onRenderFailed(renderFailedCallback);
        }
    }

    /**
     * 渲染成功回调
     */
    private void onRenderSuccess() {
        // Only the first success is timed and reported; later ones, such as hot reloads, are
        // skipped. Example: start at 1000 ms and success at 1250 ms gives 250. If the difference
        // is 0, the flag stays unset and the next success is reported too.
        if (renderCostTime != 0) {
            FalconLog.FALCON_HUMMER().i(TAG, "onRenderSuccess : skip hot reload status");
            return;
        }
        this.renderCostTime = System.currentTimeMillis() - startRenderTime;
        FalconLog.FALCON_HUMMER().i(TAG, "onRenderSuccess : timeCost={} " + this.renderCostTime);

        e successCallback = new e.b()
                .o(0)
                .p(this.renderType)
                .j(this.falconName)
                .q(renderCostTime)
                .i();

        if (callback != null) {
            callback.onRenderSucceed(successCallback);
        }
    }

    /**
     * 从assets目录渲染
     *
     * @return 是否渲染成功
     */
    private boolean renderFromAssets(@NonNull String name) {
        try {
            // Looks for name + ".js" in the hummer assets folder; for example, app id demo gives
            // hummer/demo.js. A null listing throws a NullPointerException, which is caught and
            // returns false like an I/O error.
            String[] files = context.getAssets().list(ASSETS_DIR);
            String targetFileName = name + ".js";
            boolean hasTargetFile = false;
            for (String file : Objects.requireNonNull(files)) {
                if (targetFileName.equals(file)) {
                    hasTargetFile = true;
                    break;
                }
            }
            if (hasTargetFile) {
                jsPath = ASSETS_DIR + File.separator + targetFileName;
                hummerRender.B(jsPath);
                return true;
            }
        } catch (IOException | NullPointerException e) {
            FalconLog.FALCON_HUMMER().e(TAG, "renderFromAssets exception,e={}", e);
            return false;
        }

        FalconLog.FALCON_HUMMER().e(TAG, "renderFromAssets file not exists,businessName={}", name);
        return false;
    }

    /**
     * 从文件渲染
     *
     * @return 是否渲染成功
     */
    private boolean renderFromFile(@NonNull BaseModel baseModel) {
        String path = baseModel.getRealPath();
        File file = new File(path);
        // A missing file returns false so the caller can try the next type; an existing file
        // counts as success before rendering finishes.
        if (file.exists()) {
            jsPath = path;
            hummerRender.C(path);
            return true;
        }
        FalconLog.FALCON_HUMMER().e(TAG, "renderFromFile failed,file not exits,path={}", path);
        return false;
    }

    /**
     * 从URL加载资源渲染
     *
     * @param url 资源地址
     * @return 是否渲染成功
     */
    private boolean renderFromUrl(@NonNull String url) {
        // Always reports success because nothing is checked locally, so a URL attempt never falls
        // back to another type; later failures arrive through onFailed.
        jsPath = url;
        hummerRender.D(jsPath);
        return true;
    }

    private void setParams() {

        Map<String, String> params = this.baseModel.getParams();

        // With no params nothing is set; otherwise they are copied into a new map on a NavPage.
        if (params == null) {
            return;
        }

        NavPage page = new NavPage();
        page.f = new HashMap<>();
        page.f.putAll(params);
        hummerRender.F(page);

    }

    /**
     * 生命周期方法
     */
    public void onStart() {
        // The lifecycle methods forward straight to hummerRender; FalconHummerContent drives only
        // resume, pause and destroy.
        hummerRender.v();
    }

    public void onResume() {
        hummerRender.u();
    }

    public void onPause() {
        hummerRender.s();
    }

    public void onStop() {
        hummerRender.w();
    }

    public void onDestroy() {
        hummerRender.r();
    }

    /**
     * 获得hummerContext
     */
    @NonNull
    public FalconPage getHummerContext() {
        return hummerRender.g();
    }

    /**
     * 触发物理返回逻辑
     *
     * @return 是否处理成功
     */
    public boolean onBack() {
        return hummerRender.q();
    }

    /**
     * 指定类型渲染，依次尝试，失败则降级到下一种类型
     *
     * @param firstRenderType 渲染类型
     * @throws RuntimeException 异常
     */
    public void renderWithSpecifyType(@Nullable String... firstRenderType) throws RuntimeException {
        // Null or empty input throws before any attempt is made.
        if (firstRenderType == null || firstRenderType.length == 0) {
            throw new RuntimeException("HummerLayoutRender render types should not be null or empty");
        }

        boolean isSuccess;
        // Each type sets renderType and startRenderTime first. For example, ("file", "assets")
        // with a missing file logs a failure and then loads hummer/<appId>.js. An unknown type
        // throws at once, even after earlier failures.
        for (String renderType : firstRenderType) {
            switch (renderType) {
                case "url": {
                    this.renderType = renderType;
                    startRenderTime = System.currentTimeMillis();
                    isSuccess = renderFromUrl(baseModel.getRealPath());
                }
                break;
                case "assets": {
                    this.renderType = renderType;
                    startRenderTime = System.currentTimeMillis();
                    isSuccess = renderFromAssets(falconName);
                }
                break;
                case "file": {
                    this.renderType = renderType;
                    startRenderTime = System.currentTimeMillis();
                    isSuccess = renderFromFile(baseModel);
                }
                break;
                default:
                    throw new RuntimeException("HummerLayoutRender wrong render type:" + renderType);
            }
            if (isSuccess) {
                FalconLog.FALCON_HUMMER().i(TAG, "renderWithSpecifyType success,type={}", renderType);
                return;
            }
            FalconLog.FALCON_HUMMER().i(TAG, "renderWithSpecifyType failed,type={}", renderType);
        }

        FalconLog.FALCON_HUMMER().i(TAG, "renderWithSpecifyType all type failed");
        // Sends one failure result carrying the last tried type and jsPath.
        onRenderFailed(new Exception("All rendType failed!"));
    }

    /**
     * 渲染结果回调
     */
    public interface RenderCallback {
        /**
         * 渲染成功
         *
         * @param renderCallback 回调参数
         */
        void onRenderSucceed(e renderCallback);

        /**
         * 渲染失败
         *
         * @param renderCallback 回调参数
         */
        void onRenderFailed(e renderCallback);

        /**
         * 渲染异常
         *
         * @param jsExceptionCallback 回调参数
         */
        void onJsException(b jsExceptionCallback);
    }
}
