/*
 * Inflates the land_pop_tabbar layout into a three-tab bar, and each tab's surrounding layout
 * takes the click. curIndex and lastIndex record the current and previous tab. resetSelected
 * updates both indices and the text colors, and onClick reports to the listener only when the
 * index really moves. The tab at curIndex gets unselectedColor and the other two get
 * selectedColor. setIndexInvisible hides tabs one at a time.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

/**
 * 横屏弹出面板页签，行情、板块、资金
 */
public class LandPopTabbar extends LinearLayout implements View.OnClickListener{
	
	public TextView hangqingTab;
	public TextView bankuaiTab;
	public TextView zijinTab;
	public View hangqingLine;
	public View bankuaiLine;
	public View zijinLine;
	public View hangqingLayout;
	public View bankuaiLayout;
	public View zijinLayout;
	public int selectedColor;
	
	/**
	 * Both start at 0; resetSelected moves curIndex into lastIndex before it stores the new index.
	 */
	public int curIndex = 0, lastIndex = 0;
	public OnTabChangedListener tabChangedListener;
	public static final int TAB_INDEX_HANGQING = 0;
	public static final int TAB_INDEX_BANKUAI = 1;
	public static final int TAB_INDEX_ZIJIN = 2;
	public int unselectedColor;

	public LandPopTabbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	public LandPopTabbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}
	
	public LandPopTabbar(Context context) {
		super(context);
		initViews();
	}

	/**
	 * initTheme must run before resetSelected, since it loads the two colors that resetSelected
	 * applies; the first call, resetSelected(0), leaves both indices at 0.
	 */
	public final void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.land_pop_tabbar, this);
		
		hangqingTab = findViewById(R.id.fenshi_land_pop_hangqing);
		bankuaiTab = findViewById(R.id.fenshi_land_pop_bankuai);
		zijinTab = findViewById(R.id.fenshi_land_pop_zijin);
		
		hangqingLine = findViewById(R.id.fenshi_land_pop_hangqing_line);
		bankuaiLine = findViewById(R.id.fenshi_land_pop_bankuai_line);
		zijinLine = findViewById(R.id.fenshi_land_pop_zijin_line);
		
		hangqingLayout = findViewById(R.id.fenshi_land_pop_hangqing_ll);
		bankuaiLayout = findViewById(R.id.fenshi_land_pop_bankuai_ll);
		zijinLayout = findViewById(R.id.fenshi_land_pop_zijin_ll);
		
		hangqingLayout.setOnClickListener(this);
		bankuaiLayout.setOnClickListener(this);
		zijinLayout.setOnClickListener(this);

		initTheme();
		
		resetSelected(curIndex);
	}

    /**
     * Reloads both theme colors and repaints the tabs as if index 0 were current, whatever
     * curIndex holds; all three underline views take unselectedColor.
     */
    public void initTheme() {
		selectedColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.fenshi_pop_text);
		unselectedColor = ThemeManager.getColor(getContext(), com.alrivia.business.R.color.fenshi_land_root_text_sec);
		hangqingTab.setTextColor(unselectedColor);
		bankuaiTab.setTextColor(selectedColor);
		zijinTab.setTextColor(selectedColor);
		
		resetLayoutParams();
		
		hangqingLine.setBackgroundColor(unselectedColor);
        bankuaiLine.setBackgroundColor(unselectedColor);
        zijinLine.setBackgroundColor(unselectedColor);
    }

	@Override
	public void onClick(View v) {
		// A view id outside the three layouts keeps tempIndex at curIndex, so nothing happens.
		int tempIndex = curIndex;
		int id = v.getId();
		if (id == R.id.fenshi_land_pop_bankuai_ll) {
			tempIndex = TAB_INDEX_BANKUAI;
		} else if (id == R.id.fenshi_land_pop_hangqing_ll) {
			tempIndex = TAB_INDEX_HANGQING;
		} else if (id == R.id.fenshi_land_pop_zijin_ll) {
			tempIndex = TAB_INDEX_ZIJIN;
		}
		// Reports only real changes, after resetSelected has shifted the indices: at tab 0, a
		// click on the third layout calls onTabChanged(0, 2).
		if(curIndex != tempIndex){
			resetSelected(tempIndex);
			if(tabChangedListener!=null){
				tabChangedListener.onTabChanged(lastIndex, curIndex);
			}
		}
	}
	
	/**
	 * An index other than 0, 1 or 2 leaves the colors as they are but is still stored as curIndex.
	 */
	public void resetSelected(int index) {
		switch(index) {
		case TAB_INDEX_HANGQING:
			hangqingTab.setTextColor(unselectedColor);
			bankuaiTab.setTextColor(selectedColor);
			zijinTab.setTextColor(selectedColor);
			break;
		case TAB_INDEX_BANKUAI:
			hangqingTab.setTextColor(selectedColor);
			bankuaiTab.setTextColor(unselectedColor);
			zijinTab.setTextColor(selectedColor);
			break;
		case TAB_INDEX_ZIJIN:
			hangqingTab.setTextColor(selectedColor);
			bankuaiTab.setTextColor(selectedColor);
			zijinTab.setTextColor(unselectedColor);
			break;
		}

		lastIndex = curIndex;
        curIndex = index;
	}
	
	/**
	 * Hides one tab's layout and leaves the others as they were, so hiding 1 and then 2 keeps both
	 * hidden; any other index, such as -1, makes all three visible again.
	 */
	public void setIndexInvisible(int index){
		switch (index){
			case TAB_INDEX_HANGQING:
				hangqingLayout.setVisibility(View.GONE);
				break;
			case TAB_INDEX_BANKUAI:
				bankuaiLayout.setVisibility(View.GONE);
				break;
			case TAB_INDEX_ZIJIN:
				zijinLayout.setVisibility(View.GONE);
				break;
			default:
				hangqingLayout.setVisibility(View.VISIBLE);
				bankuaiLayout.setVisibility(View.VISIBLE);
				zijinLayout.setVisibility(View.VISIBLE);
				break;
		}
	}

	/**
	 * The casts require the tab views' layout params to be LinearLayout.LayoutParams; each tab
	 * fills the height, wraps its width and gets no left margin.
	 */
	public final void resetLayoutParams(){
		LinearLayout.LayoutParams hangqingLp = (LinearLayout.LayoutParams) hangqingTab.getLayoutParams();
		hangqingLp.height = LinearLayout.LayoutParams.MATCH_PARENT;hangqingLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;hangqingLp.leftMargin = 0;
		LinearLayout.LayoutParams bankuaiLp = (LinearLayout.LayoutParams) bankuaiTab.getLayoutParams();
		bankuaiLp.height = LinearLayout.LayoutParams.MATCH_PARENT;bankuaiLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;bankuaiLp.leftMargin = 0;
		LinearLayout.LayoutParams zijinLp = (LinearLayout.LayoutParams) zijinTab.getLayoutParams();
		zijinLp.height = LinearLayout.LayoutParams.MATCH_PARENT;zijinLp.width = LinearLayout.LayoutParams.WRAP_CONTENT;zijinLp.leftMargin = 0;
	}
	
	public void setmOnTabChangedListener(OnTabChangedListener tabChangedListener) {
		this.tabChangedListener = tabChangedListener;
	}
	
	public int getmCurIndex() {
		return curIndex;
	}
	
	public int getmLastIndex() {
		return lastIndex;
	}

	public static interface OnTabChangedListener{
		
		public void onTabChanged(int last, int current);
	}
	
}
