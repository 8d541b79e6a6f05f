/*
 * Builds the right-hand view of the native title bar from a web page's "setTitleBar" request and
 * installs it. handle reads the request parameters and picks one of five view kinds by
 * rightViewType. It wires the view to one of two click behaviours: jump listeners send a
 * statistics event and open jumpUrl in a browser frame, while notify listeners report the clicked
 * buttonName back to the page. The share view reports a fixed "native_share" click instead. Views
 * are built with the Context given at construction, and the result goes on the title bar only when
 * the UI manager and its title bar exist.
 */
package com.evtanix.android.component.webjs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.evtanix.android.component.BrowserCallback;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.Action3;
import unnamed.BaseMenuPresenter;
import unnamed.GotoFrameAction;
import unnamed.ViewUtil2;

/**
 * 概念资讯中设置右侧Bar
 */
public class SetTitleBarJsImpl {

    /**
     * Used to construct the text and image views and to load images with Glide;
     * createGQZYShareImageView takes its own Context instead.
     */
    public Context context;

    public SetTitleBarJsImpl(Context context) {
        this.context = context;
    }

    /**
     * Returns null and leaves the title bar unchanged in three cases: the params are null, the
     * name is not "setTitleBar", or rightViewType matches none of the five TYPE_ values. The type
     * match is exact and case-sensitive.
     */
    public View handle(BrowserCallback.CallbackParams callbackParams) {
        if (callbackParams != null && "setTitleBar".equals(callbackParams.name)) {
            // Read once here and sent with the statistics event on every click of a jump view.
            final String cbasObj = callbackParams.params.get(PARAM_CBAS_OBJ);// 神策埋点
            final String rightViewType = callbackParams.params.get(PARAM_RIGHT_VIEW_TYPE);//控件类型
            final View.OnClickListener jumpClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    NotifyWebHandleEvent.notifyWebHandle("webSendStat", new String[]{cbasObj}, false);
                    //功能跳转及url
                    Action3 action = new GotoFrameAction(1, 2804, false);
                    // Read when the view is clicked, not when it is built, so the value the params
                    // map holds at click time is used; it is passed into a browser entity and
                    // opened through GotoFrameAction on frame 2804.
                    final String url = callbackParams.params.get(PARAM_JUMP_URL);
                    EQGotoParam eqParam = new EQGotoParam(19
                            , CommonBrowserLayout.createCommonBrowserEnity(null, url, "no"));
                    action.setGotoParam(eqParam);
                    MiddlewareProxy.executorAction(action);
                    return;
                }
            };

            final View.OnClickListener notifyClickListener = new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reports the buttonName parameter, read at click time, to the page; no
                    // navigation or statistics event happens on this path.
                    ChangeWebViewButtonJSInterface.notifyWebClickEvent(callbackParams.params.get(PARAM_BUTTON_NAME));
                }
            };

            View resultView;

            if (TYPE_TEXT_VIEW.equals(rightViewType)) {
                resultView = createTextView(callbackParams.params.get(PARAM_TEXT_CONTENT), jumpClickListener);
            } else if (TYPE_ROUND_IMAGE_VIEW.equals(rightViewType)) {
                resultView = createImageView(jumpClickListener, callbackParams.params.get(PARAM_IMG_URL));
            } else if (TYPE_SHARE_IMAGE_VIEW.equals(rightViewType)) {
                // Ignores every page parameter: the share icon uses a fixed drawable and always
                // reports "native_share".
                resultView = createGQZYShareImageView(context);
            } else if (TYPE_TEXT_FUNCTION_VIEW.equals(rightViewType)) {
                resultView = createTextView(callbackParams.params.get(PARAM_TEXT_CONTENT), notifyClickListener);
            } else if (TYPE_IMAGE_FUNCTION_VIEW.equals(rightViewType)) {
                resultView = createImageView(notifyClickListener, callbackParams.params.get(PARAM_IMG_URL));
            } else {
                return null;
            }
            // The view is returned even when no UI manager or title bar exists and it could not be
            // installed.
            BaseMenuPresenter baseMenuPresenter = MiddlewareProxy.getUiManager();
            if (null != baseMenuPresenter) {
                if (null != baseMenuPresenter.getTitleBar()) {
                    baseMenuPresenter.getTitleBar().setRightView(resultView);
                }
            }
            return resultView;
        }
        return null;
    }


    /**
     * 参数：文字内容
     */
    public static final String PARAM_TEXT_CONTENT = "textContent";
    /**
     * 参数：前端传入的神策Obj
     */
    public static final String PARAM_CBAS_OBJ = "cbasObj";
    /**
     * 参数：前端传入的控件类型
     */
    public static final String PARAM_RIGHT_VIEW_TYPE = "rightViewType";
    /**
     * 参数：前端传入的按钮点击按钮名称
     */
    public static final String PARAM_BUTTON_NAME = "buttonName";
    /**
     * 参数：前端传入的图片URL
     */
    public static final String PARAM_IMG_URL = "imgUrl";
    /**
     * 参数：前端传入的跳转路由
     */
    public static final String PARAM_JUMP_URL = "jumpUrl";


    /**
     * 最大字数
     */
    public static final int MAX_SIZE = 4;
    /**
     * 类型，文字（只支持跳转）
     */
    public static final String TYPE_TEXT_VIEW = "TextView";
    /**
     * 类型，图片（只支持跳转）
     */
    public static final String TYPE_ROUND_IMAGE_VIEW = "RoundImageView";
    /**
     * 类型，分享控件
     */
    public static final String TYPE_SHARE_IMAGE_VIEW = "ShareImageView";
    /**
     * 类型，文字（支持回调）
     */
    public static final String TYPE_TEXT_FUNCTION_VIEW = "TextFunctionView";
    /**
     * 类型，图片（支持回调）
     */
    public static final String TYPE_IMAGE_FUNCTION_VIEW = "ImageFunctionView";

    /**
     * 创建分享控件
     *
     * @param context 上下文
     * @return 分享控件
     */
    public static ImageView createGQZYShareImageView(Context context) {
        ImageView iconIv = (ImageView) ViewUtil2.createIconView(context
                , R.drawable.common_share_icon);
        iconIv.setTag(TYPE_SHARE_IMAGE_VIEW);
        // CENTER draws the icon at its own size without scaling it to the view bounds.
        iconIv.setScaleType(ImageView.ScaleType.CENTER);
        iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChangeWebViewButtonJSInterface.notifyWebClickEvent("native_share");
            }
        });
        return iconIv;
    }

    /**
     * 自定义圆形图片
     *
     * @param jumpClickListener 点击监听
     * @param imgUrl            图片url
     */
    public ImageView createImageView(View.OnClickListener jumpClickListener, String imgUrl) {
        ImageView imageView = new ImageView(context);
        imageView.setOnClickListener(jumpClickListener);
        // Glide loads imgUrl asynchronously and applies a circle crop, so the view is shown before
        // the image arrives.
        Glide.with(context).load(imgUrl).transform(new CircleCrop()).into(imageView);
        // The view is a square dp_25 pixels wide with a dp_16 right margin;
        // LinearLayout.LayoutParams only take effect inside a LinearLayout parent.
        int imageViewWidthAndHeight = HexinApplication.getApp().getResources()
                .getDimensionPixelSize(com.alrivia.business.R.dimen.dp_25);
        LinearLayout.LayoutParams imageLp = new LinearLayout.LayoutParams(imageViewWidthAndHeight, imageViewWidthAndHeight);
        imageLp.setMargins(0, 0,
                HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_16), 0);
        imageView.setLayoutParams(imageLp);
        return imageView;
    }

    /**
     * 自定义TextView
     *
     * @param textContent       文字
     * @param jumpClickListener 点击监听
     */
    public TextView createTextView(String textContent, View.OnClickListener jumpClickListener) {

        TextView textView = new TextView(context);
        CharSequence text = textContent;
        // Text longer than MAX_SIZE is cut to its first four chars, e.g. "今日热点板块" (6 chars)
        // becomes "今日热点"; null is passed to setText as is.
        if (null != text && text.length() > MAX_SIZE) {
            text = text.subSequence(0, MAX_SIZE);
        }
        textView.setText(text);
        textView.setTextColor(ThemeManager.getColor(HexinApplication.getApp(), com.alrivia.business.R.color.white_FFFFFE));
        textView.setOnClickListener(jumpClickListener);
        // Right-hand spacing comes from padding here, whereas the image view uses a margin.
        textView.setPadding(0, 0,
                HexinApplication.getApp().getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_16), 0);
        // getDimensionPixelSize already converts dp_14 to pixels, so the size is applied as
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.dp_14));
        // Overrides the color set a few lines above, so the theme's title bar color is the one
        // shown.
        textView.setTextColor(ThemeManager.getColor(context, com.alrivia.business.R.color.titlebar_title_color));
        return textView;
    }

}
