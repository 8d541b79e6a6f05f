/*
 * Shows a local PDF passed as a file URI in the intent, inside a themed title bar, with a
 * page-number label that fades. onCreate reads and checks the URI, then hands the file and this
 * activity as listeners to the PDFView builder, sets up the label, and calls initView. Touches,
 * resume and rotation call showPageNumber. That method writes "current/total" and restarts a
 * delayed Runnable, which plays the fade through fadePage. onPageChanged only updates the label
 * text. Rotating to landscape hides the title bar.
 */
package cx.hell.android.pdfview;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

import cx.hell.android.lib.pagesview.ShowPageNumberInterface;

import java.io.File;

import unnamed.BundleUtils;
import unnamed.LoadCompleteListener;
import unnamed.LogUtil2;
import unnamed.PageChangeListener;
import unnamed.PageErrorListener;
import unnamed.ThemeResourceManager;

/**
 * PDF预览页面
 */
public class HexinStockOpenPDFFileActivity extends Activity implements ShowPageNumberInterface, PageChangeListener, LoadCompleteListener, PageErrorListener {

    private static final String TAG = "HexinStockOpenPDFFileAc";
    public static final String KEY_PDF_URL = "PDF_URL";
    public static final String EXTRA_TITLE = "pdf_title";

    private TextView pageNumberTextView;
    private RelativeLayout topLayout;

    /**
     * Only index 3 is loaded, in onResume; the other entries are not read here.
     */
    private final int pageNumberAnimations[] = {R.anim.page_disappear,
            R.anim.page_almost_disappear,
            R.anim.page,
            R.anim.page_show_always
    };
    /**
     * Zero-based start page passed into the viewer builder.
     */
    public Integer pageNumber = 0;
    private Animation pageNumberAnim;
    private Handler pageHandler = null;
    private Runnable pageRunnable = null;
    private String filePath = "/";
    private PDFView pdfView;
    /**
     * Delay in milliseconds between the last showPageNumber call and the start of the fade.
     */
    private int fadeStartOffset = 1000;

    //加载PDF文件
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page_show_pdf_conten);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        pdfView = (PDFView) findViewById(R.id.mPDFView);
        // hadPDFPath must run before the builder because it fills filePath. Anything other than a
        // non-empty file-scheme URI ends the activity here.
        if (!hadPDFPath()) {
            finish();
            return;
        }
        pdfView.fromFile(new File(filePath))
                .f(pageNumber)
                .j(this)
                .g(true)
                .i(this)
                .l(null)
                .m(10)
                .k(this)
                .h();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        this.pageNumberTextView = (TextView) findViewById(R.id.page_num);
        // Scales by density and then by setTextSize's default sp unit. At density 3.0 this gives
        // 24 sp.
        this.pageNumberTextView.setTextSize(metrics.density * 8);
        this.pageHandler = new Handler();
        // One shared Runnable instance, so removeCallbacks in showPageNumber can cancel a fade
        // that is already queued.
        this.pageRunnable = () -> HexinStockOpenPDFFileActivity.this.fadePage();
        initView();
    }

    /**
     * Without an animation the label is simply hidden. Otherwise the animation replays at once,
     * and fillAfter keeps its final frame after it ends.
     */
    private void fadePage() {
        if (this.pageNumberAnim == null) {
            this.pageNumberTextView.setVisibility(View.GONE);
        } else {
            this.pageNumberAnim.setStartOffset(0);
            this.pageNumberAnim.setFillAfter(true);
            this.pageNumberTextView.startAnimation(this.pageNumberAnim);
        }
    }

    /**
     * 判断是否有PDF数据
     */
    private boolean hadPDFPath() {
        // filePath is overwritten even when the check then fails. For example, a content-scheme
        // URI with a path sets filePath but returns false. A file-scheme URI with a non-empty path
        // is the only case that returns true.
        Intent callIntent = getIntent();
        Uri uri;
        if (null != callIntent) {
            uri = callIntent.getData();
            if (uri == null) {
                return false;
            }
            filePath = uri.getPath();
            if (TextUtils.isEmpty(filePath)) {
                return false;
            } else {
                String scheme = uri.getScheme();
                if (ContentResolver.SCHEME_FILE.equals(scheme)) {
                    return true;
                }
            }
        }
        return false;

    }

    private void initView() {
        topLayout = findViewById(R.id.top_relativelayout);

        ImageView backView = findViewById(R.id.top_left_button);
        // Both the icon and its background are resolved through the current theme. The back button
        // only finishes the activity.
        backView.setImageResource(ThemeResourceManager.getThemedDrawable(getApplicationContext(), R.drawable.titlebar_back_normal_img));
        backView.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getApplicationContext(), R.drawable.titlebar_item_bg));
        backView.setOnClickListener(v -> finish());
        //背景色
        int defaultTopViewBgColor = ThemeResourceManager.getThemedColor(getApplicationContext(), com.alrivia.business.R.color.lh_color_bg_white_new);
        topLayout.setBackgroundColor(defaultTopViewBgColor);
        //标题
        String pdfTitle = BundleUtils.getStringExtra(getIntent(), EXTRA_TITLE);
        // Without the pdf_title extra, the title view keeps whatever the layout defines.
        if (!TextUtils.isEmpty(pdfTitle)) {
            TextView textView = findViewById(R.id.top_textview_title);
            textView.setText(pdfTitle);
            //设置titlebar标题颜色
            textView.setTextColor(com.evtanix.android.theme.ThemeManager.getColor(getApplicationContext(), com.alrivia.business.R.color.titlebar_title_color));
        }
    }

    @Override
    public void loadComplete(int i) {
        LogUtil2.debug(TAG, "pdf is loadComplete nbPages:" + i);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //切换横竖屏
        if (topLayout != null && pdfView != null) {
            // Any orientation other than landscape shows the bar again. The label is then
            // refreshed for the new layout.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 隐藏标题栏
                topLayout.setVisibility(View.GONE);
            } else {
                topLayout.setVisibility(View.VISIBLE);
            }
            showPageNumber(true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Only down and up events refresh the label, not moves. The event is still passed on, so
        // the viewer keeps receiving touches.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            showPageNumber(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        if (this.pageNumberTextView == null) {
            return;
        }
        // Pages arrive zero-based, so page 0 of 12 shows "1/12". An unchanged string is not set
        // again.
        String s = (page + 1) + "/" + pageCount;
        if (s.equals(this.pageNumberTextView.getText())) {
            return;
        }
        this.pageNumberTextView.setText(s);
    }

    @Override
    public void onPageError(int page, Throwable t) {
        LogUtil2.debug(TAG, "pdf is onPageError page:" + page + ",Throwable:" + t.getMessage());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on each resume, so fadePage and showPageNumber see a fresh animation. A null
        // result hides the label.
        this.pageNumberAnim = AnimationUtils.loadAnimation(this, this.pageNumberAnimations[3]);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.pageNumberTextView.setVisibility(this.pageNumberAnim == null ? View.GONE : View.VISIBLE);
        showAnimated(); //展示动画
    }

    public void showAnimated() {
        showPageNumber(true);
    }


    @Override
    public void showPageNumber(boolean forceShow) {
        // Each call cancels the pending fade and queues a new one 1000 ms later, so repeated
        // touches keep the label visible. forceShow skips the unchanged-text check, so the timer
        // restarts even when the page is the same.
        if (this.pageNumberAnim == null) {
            this.pageNumberTextView.setVisibility(View.GONE);
            return;
        }
        this.pageNumberTextView.setVisibility(View.VISIBLE);
        // Reads the page from the viewer itself rather than from onPageChanged. Page 4 of 20 shows
        // "5/20".
        String s = (this.pdfView.getCurrentPage() + 1) + "/" + this.pdfView.getPageCount();
        if (!forceShow && s.equals(this.pageNumberTextView.getText())) {
            return;
        }
        this.pageNumberTextView.setText(s);
        this.pageNumberTextView.clearAnimation();
        this.pageHandler.removeCallbacks(this.pageRunnable);
        this.pageHandler.postDelayed(this.pageRunnable, fadeStartOffset);
    }
}
