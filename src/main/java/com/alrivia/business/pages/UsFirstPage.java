/*
 * Deprecated web page whose address and level both come from UrlManager under the key
 * us_first_page. It is shown under a title bar with a bold, left-aligned quotes label, no back
 * arrow, no right view and an immersive status bar.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alrivia.business.common.managers.UrlManager;
import com.ellevik.stockscreener.R;

import unnamed.CbasComponent;
import unnamed.DimensionHolder;
import unnamed.TitleBarHelper;
import unnamed.TitleStruct;
import unnamed.ViewUtil2;

@Deprecated
public class UsFirstPage extends BaseWebViewPage implements CbasComponent {

    public UsFirstPage(Context context) {
        super(context);
    }

    public UsFirstPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public String getUrl() {
        return UrlManager.getInstance().getUrl("us_first_page");
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleBarHelper.applyTitleBarStyle(false);
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setMiddleView(getTitleBarMiddleView());
        titleStruct.setShowRightView(false);
        titleStruct.setShowBackArrow(false);
        titleStruct.setImmersiveStatusBar(true);
        return titleStruct;
    }

    @Override
    public int getUrlLevel() {
        return UrlManager.getInstance().getLevel("us_first_page");
    }

    private TextView getTitleBarMiddleView() {
        final TextView view = (TextView) ViewUtil2.createTitleView(getContext(), getResources().getText(R.string.quotes).toString());
        DimensionHolder.DimenUtil dimenUtil = DimensionHolder.DimenUtil;
        // The label is 180 dp wide with 16 dp start padding; the padding's float pixel dimension
        // is rounded to whole pixels.
        view.setWidth(dimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_180));
        view.setGravity(Gravity.START);
        view.setPadding(Math.round((getContext().getResources().getDimension(com.alrivia.business.R.dimen.dp_16))), 0, 0, 0);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        // The size is set in raw pixels, so the value from dimenToRoundedPx is applied as is,
        // without a second density scaling.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenUtil.dimenToRoundedPx(com.alrivia.business.R.dimen.lh_name_text_size));
        return view;
    }

    /**
     * Returns the fixed id quotes whatever pageObj holds.
     */
    @Override
    public String onComponentCreateCbasId(String pageObj) {
        return "quotes";
    }
}
