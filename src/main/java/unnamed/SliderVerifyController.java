/*
 * Shows a slider-verification dialog that holds an embedded Browser. Builder collects the url,
 * theme, extra user-agent text and two listeners. build inflates the layout, creates the dialog
 * and applies these settings to a new controller. show then loads the url, attaches the close
 * handler, picks a background from the theme, and hands the view and slider listener to the dialog
 * before displaying it. The url must be set before show, and setUrl rejects null, so building
 * without a url throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.evtanix.b2c.android.devicefingerprint.core.webjs.OnSliderVerifyListener;
import com.evtanix.android.component.Browser;
import com.evtanix.b2c.android.devicefingerprint.core.webjs.ui.SliderBlockDialog;

public class SliderVerifyController {

    public View.OnClickListener closeListener;
    public OnSliderVerifyListener sliderListener;
    public SliderBlockDialog dialog;
    public View view;
    public Browser browser;
    public View closeButton;
    public View wrapLayout;
    public String url;
    public int theme;

    /**
     * Looks up the browser, close button and wrapper layout by id without null checks. The view
     * must therefore come from a layout containing them, as slideblock_root_layout does in
     * Builder.build.
     */
    public SliderVerifyController(@NonNull SliderBlockDialog dialog, @NonNull View view) {
        this.dialog = dialog;
        this.view = view;
        browser = view.findViewById(R.id.browser);
        closeButton = view.findViewById(R.id.img_close);
        wrapLayout = view.findViewById(R.id.webview_wrap_layout);
    }

    /**
     * Dismisses the dialog first and only then forwards the click to the optional close listener.
     */
    private void onCloseClick(View v) {
        dismiss();
        if (closeListener != null) {
            closeListener.onClick(v);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public int getTheme() {
        return theme;
    }

    public final void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    public final void setSliderListener(OnSliderVerifyListener sliderListener) {
        this.sliderListener = sliderListener;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    /**
     * Rejects null with IllegalArgumentException. Builder.build always calls this, so building
     * without first calling url(...) fails here.
     */
    public final void setUrl(String url) {
        if (url == null) {
            throw new IllegalArgumentException("The url must not be null!");
        }
        this.url = url;
    }

    /**
     * A null or empty value leaves the browser settings unchanged. Otherwise the text is appended
     * after a single space, so a current agent "X" and input "Y" give "X Y".
     */
    public final void appendUserAgent(String userAgent) {
        if (!TextUtils.isEmpty(userAgent)) {
            String ua = browser.getSettings().getUserAgentString();
            String newUa = ua + " " + userAgent;
            browser.getSettings().setUserAgentString(newUa);
        }
    }

    /**
     * Each call reloads url and re-registers the close handler. Theme 1 selects the night
     * background and any other value selects the default one. The slider listener is read here, so
     * setSliderListener must be called before show to reach the dialog.
     */
    public Dialog show() {
        browser.loadUrl(url);
        closeButton.setOnClickListener(this::onCloseClick);

        if (getTheme() == 1) {
            wrapLayout.setBackgroundResource(R.drawable.dialog_radio_background_night);
        } else {
            wrapLayout.setBackgroundResource(R.drawable.dialog_radio_background);
        }
        dialog.setContent(view);
        dialog.setSliderVerifyListener(sliderListener);
        dialog.show();
        return dialog;
    }

    /**
     * Fluent setters store values until build. theme defaults to 0, which show maps to the default
     * background.
     */
    public static class Builder {
        public OnSliderVerifyListener sliderListener;
        public View.OnClickListener closeListener;
        public String userAgent;
        public String url;
        public int theme = 0x0;

        /**
         * Creates a new dialog and a freshly inflated root view on every call, then applies url,
         * theme, user agent and listeners in that order. The user agent is therefore extended
         * before show loads any page.
         */
        public SliderVerifyController build(Context context) {
            SliderBlockDialog dialog = new SliderBlockDialog(context);
            View root = LayoutInflater.from(context).inflate(R.layout.slideblock_root_layout, null);
            SliderVerifyController controller = new SliderVerifyController(dialog, root);
            controller.setUrl(url);
            controller.setTheme(theme);
            controller.appendUserAgent(userAgent);
            controller.setSliderListener(sliderListener);
            controller.setCloseListener(closeListener);
            return controller;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder theme(int theme) {
            this.theme = theme;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder sliderListener(OnSliderVerifyListener listener) {
            this.sliderListener = listener;
            return this;
        }

        public Builder closeListener(View.OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }
    }
}
