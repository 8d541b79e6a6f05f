/*
 * Full-screen page that lets the user crop one or more images before OCR recognition.
 * parseRuntimeParam receives a list of OcrImage and decodes each path on a background thread,
 * keeping only the paths and bitmaps that decode. Back on the main thread it builds, in order, the
 * page counter, one crop view per bitmap, the previous and next buttons, and the view pager. Done
 * on any crop view saves every crop with its path and moves to the recognition frame with that
 * list. The close button goes back, and user actions are reported through sendCbas.
 */
package com.alrivia.business.watchlists.ocr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alrivia.business.watchlists.ocr.adapter.SimpleViewsPagerAdapter;
import com.alrivia.business.watchlists.ocr.bean.OcrImage;
import com.evtanix.android.wencaiphotoedit.core.IMGMode;
import com.evtanix.android.wencaiphotoedit.view.IMGView;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.zenvivo.android.b2c.falcon.page.CustomViewPager;
import com.ellevik.stockscreener.R;
import com.landevex.skinshapewidget.view.ShapeTextView;
import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Action3;
import unnamed.BackAction;
import unnamed.BackgroundExecutor;
import unnamed.BitmapUtils6;
import unnamed.ComponentContainerCallback;
import unnamed.EventReporterBuilder;
import unnamed.GotoFrameAction;
import unnamed.HexinToast;
import unnamed.PageEventListener;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;

public class StockOcrClipPager extends RelativeLayout implements ComponentContainerCallback , PageEventListener {

    /**
     * mBitmapList and mPathList are appended together, so index i in either matches index i in
     * mImgViewList and mViewList, which initItem builds from the bitmaps.
     */
    private List<Bitmap> mBitmapList = new ArrayList<>();
    private List<String> mPathList = new ArrayList<>();
    /**
     * Page index driven by the previous and next buttons, tracked apart from the pager's own
     * position.
     */
    private int mPicIndex;
    private List<View> mViewList = new ArrayList<>();
    private List<IMGView> mImgViewList = new ArrayList<>();
    /**
     * Holds the incoming images at first; done rebuilds it with the cropped bitmaps.
     */
    private List<OcrImage> mOcrImageList = new ArrayList<>();
    private CustomViewPager mClipViewPager;
    private TextView mPageTv;
    private TextView mRemindTv = new TextView(getContext());
    /**
     * The buttons are created at construction and added to mButtonView only when there is more
     * than one image.
     */
    private Button mBeforeBtn = new Button(getContext());
    private Button mNextBtn = new Button(getContext());
    private LinearLayout mButtonView = new LinearLayout(getContext());

    public StockOcrClipPager(Context context) {
        super(context);
    }

    public StockOcrClipPager(Context context, AttributeSet attrs) { super(context, attrs); }

    public StockOcrClipPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Builds one crop page per decoded bitmap and wires its reset and done controls. It must run
     * after loading and before initBelowViews and initViewPager, which both read mViewList.
     */
    private void initItem(){
        for (int i=0;i<mBitmapList.size();++i){
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_stockocr_clip_item,null);
            @SuppressLint("CutPasteId")
            IMGView imgView = view.findViewById(R.id.clip_image);
            TextView resetTv = view.findViewById(R.id.reset);
            resetTv.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG);
            SkinTextView allClipDone = (ShapeTextView) view.findViewById(R.id.all_clip_done);
            imgView.setImageBitmap(mBitmapList.get(i));

            // Deferred with post, which runs once the view is attached, so clip mode is set on an
            // attached view.
            imgView.post(() -> imgView.setMode(IMGMode.CLIP));

            // 触摸裁剪后隐藏提示并恢复重置按钮
            imgView.setOnTouchListener((v, event) -> {
                mRemindTv.setVisibility(View.GONE);
                // Reset becomes usable when a touch ends, that is, after the user has moved the
                // crop; returning false leaves the touch for IMGView to handle.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    resetTv.setTextColor(Color.GRAY);
                    resetTv.setClickable(true);
                    resetTv.setEnabled(true);
                }
                return false;
            });

            // Restores the original crop and disables reset until the next touch-up.
            resetTv.setOnClickListener(view1 -> {
                imgView.resetClip();
                resetTv.setTextColor(Color.GRAY);
                resetTv.setClickable(false);
                resetTv.setEnabled(false);
                sendCbas("lhsa_mob_ocrRecognize_ocr_recover",0);
            });

            allClipDone.setOnClickListener(view12 -> done());

            mImgViewList.add(imgView);
            mViewList.add(view);
        }

    }

    /**
     * Rebuilds mOcrImageList from the current crop of every page, pairing each path with its
     * IMGView's saved bitmap by index, then opens the next frame with that list as its parameter.
     */
    private void done(){
        mOcrImageList.clear();
        for (int i = 0; i< mBitmapList.size(); i++){
            OcrImage ocrImage = new OcrImage();
            ocrImage.setPath(mPathList.get(i));
            ocrImage.setBitmap(mImgViewList.get(i).saveBitmap());
            mOcrImageList.add(ocrImage);
        }
        Action3 action = new GotoFrameAction(1, 1971);
        action.setParam(new EQParam(2,mOcrImageList));
        MiddlewareProxy.executorAction(action);
        sendCbas("lhsa_mob_ocrRecognize_ocr_recognize",0);
    }

    /**
     * Must follow initPage and initItem, because the adapter wraps mViewList and the change
     * listener is given mPageTv and the bitmap count.
     */
    private void initViewPager(){
        mClipViewPager = findViewById(R.id.view_pager);
        PagerAdapter pagerAdapter = new SimpleViewsPagerAdapter(mViewList);
        mClipViewPager.setAdapter(pagerAdapter);
        mClipViewPager.addOnPageChangeListener(new CycleScrollOnPageChangeListener(mBitmapList.size(),mPageTv,
                mBeforeBtn, mNextBtn));
        // Keeps every page alive so each crop survives paging; with one bitmap the limit is 0,
        // which ViewPager raises to its minimum of 1.
        mClipViewPager.setOffscreenPageLimit(mBitmapList.size()-1);
        mClipViewPager.setScroll(false);
    }

    @SuppressLint("SetTextI18n")
    private void initPage(){
        mPageTv = findViewById(R.id.sum);
        // With a single image the counter is hidden; otherwise its text is first written when a
        // page is selected.
        if (mBitmapList.size() == 1){
            mPageTv.setText("1/"+mBitmapList.size());
            mPageTv.setVisibility(GONE);
        }
    }

    /**
     * 初始化除裁剪框外的其他控件
     */
    private void initBelowViews(){
        // No pages means no list was given or every path failed to decode, so an error toast is
        // shown and no buttons are built.
        if (mViewList.isEmpty()){
            HexinToast.showText(getContext().getString(R.string.ocr_clip_page_error));
            return;
        }
        View clipView = mViewList.get(0).findViewById(R.id.clip_layout_view);
        // Waits for layout so getBottom() returns the laid-out bottom of the first crop area,
        // which is used to place the buttons under it.
        clipView.post(() -> {
            if (mBitmapList.size() != 1){
                initButtonView(clipView.getBottom());
            }
        });
    }

    private void initButtonView(int clipViewBottom){
        RelativeLayout.LayoutParams otherViewLp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        // Placed dp_45 below the crop area's bottom and centered horizontally in this
        // RelativeLayout.
        otherViewLp.setMargins(0,clipViewBottom+getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_45),0,0);
        otherViewLp.addRule(CENTER_HORIZONTAL);

        mButtonView.setGravity(RelativeLayout.CENTER_VERTICAL);
        mButtonView.setLayoutParams(otherViewLp);
        addView(mButtonView);

        initPageUpButton();
        initPageDownButton();
    }

    private void initPageUpButton(){
        int width = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_64);
        int height = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_28);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
        layoutParams.setMargins(0,0,getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8),0);

        mBeforeBtn.setText(getContext().getString(R.string.ocr_page_up));
        mBeforeBtn.setTextColor(getContext().getResources().getColor(com.alrivia.business.R.color.common_text));
        mBeforeBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_26));
        mBeforeBtn.setBackgroundResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.ocr_button));
        mBeforeBtn.setPadding(0, 0, 0, 0);
        mBeforeBtn.setLayoutParams(layoutParams);
        // Starts disabled because the first page is showing; the page change listener enables it
        // later.
        mBeforeBtn.setEnabled(false);

        mBeforeBtn.setOnClickListener(view -> {
            // Steps back one page; for example, from index 2 of 3, (2 - 1) % 3 gives 1.
            mPicIndex = (mPicIndex - 1) % (mViewList.size());
            mClipViewPager.setCurrentItem(mPicIndex);
        });

        mButtonView.addView(mBeforeBtn);
    }

    private void initPageDownButton(){
        int width = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_64);
        int height = getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_28);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,height);
        layoutParams.setMargins(getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.dp_8),0,0,0);

        mNextBtn.setText(getContext().getString(R.string.ocr_page_down));
        mNextBtn.setTextColor(getContext().getResources().getColor(com.alrivia.business.R.color.common_text));
        mNextBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelOffset(com.alrivia.business.R.dimen.font_26));
        mNextBtn.setBackground(getResources().getDrawable(R.drawable.ocr_button));
        mNextBtn.setPadding(0, 0, 0, 0);
        mNextBtn.setLayoutParams(layoutParams);

        mNextBtn.setOnClickListener(view -> {
            // Wraps around; for example, with 3 pages, index 2 gives (2 + 1) % 3 = 0, the first
            // page.
            mPicIndex = (mPicIndex + 1) % (mViewList.size());
            mClipViewPager.setCurrentItem(mPicIndex);
            mRemindTv.setVisibility(View.GONE);
        });

        mButtonView.addView(mNextBtn);
    }

    private void initCloseButton(){
        ImageView closePage = findViewById(R.id.close_clip_page);
        closePage.setOnClickListener(view -> {
            MiddlewareProxy.executorAction(new BackAction(1));
            sendCbas("lhsa_mob_ocrRecognize_ocr_back",0);
        });
    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {
        // Decoding runs off the main thread; the value is cast unchecked, so its elements must be
        // OcrImage.
        BackgroundExecutor.execute(() -> {
            // A null param returns before the main-thread setup, so no pages, toast or buttons are
            // built.
            if (eqParam == null) return ;

            // Any other value type skips loading; the setup below then runs with no bitmaps and
            // shows the error toast.
            if (eqParam.getValue() instanceof List){
                mOcrImageList.clear();
                mOcrImageList.addAll((List<OcrImage>) eqParam.getValue()) ;
                Bitmap viewBitmap;
                for (OcrImage ocrImage:mOcrImageList){
                    String path = ocrImage.getPath();
                    viewBitmap = BitmapUtils6.decodeSampledBitmap(getContext(),path );
                    // An image that fails to decode is dropped along with its path, keeping the
                    // two lists aligned.
                    if (viewBitmap!=null){
                        mPathList.add(path);
                        mBitmapList.add(viewBitmap);
                    }
                }
            }
            // Setup runs on the main thread in this order, because each step reads what the
            // earlier ones built.
            ThreadUtils2.runOnMainThread(() -> {
                initPage();
                initItem();
                initBelowViews();
                initViewPager();
            });
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initCloseButton();
        sendCbas("lhsa_mob_ocrRecognize_ocr_display",2);
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onActivity() {

    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    public int OnNotifyProcess(String message) {
        return 0;
    }

    /**
     * Hides the title bar for this page.
     */
    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct struct = new TitleStruct();
        struct.setShowTitle(false);
        return struct;
    }

    @Override
    public void onComponentContainerForeground() {

    }

    @Override
    public void onComponentContainerBackground() {

    }

    @Override
    public void onComponentContainerRemove() {

    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onRemove() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    /**
     * count is passed as the report type, and the current frame id as the page id.
     */
    private void sendCbas(String event, int count) {
        // The page id is read at send time from whatever page MiddlewareProxy reports as current.
        String pageId = String.valueOf(MiddlewareProxy.getCurrentPage().getPageId());
        EventReporterBuilder.getInstance().setType(count)
                .setPageId(pageId).setEvent(event).report();
    }
}
