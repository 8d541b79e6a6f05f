/*
 * Shows a country calling code picker. The country list is XML that comes either from a locally
 * cached file or, when the cached digest does not match the one from ClientInfoProvider, from a
 * server request whose reply arrives in receive. parseCountryCodes turns the XML into
 * CountryCodeEntry rows. buildIndexedList sorts them, adds letter header rows and a leading
 * popular section, then posts the rows to the list and the letters to the index bar.
 * onActivityCreated must run initView before applyTheme, initEvent and initData, because those use
 * the views it finds. Tapping a country row stores and reports its code, then navigates back.
 */
package com.evtanix.thslogin.ui.countrycode;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.evtanix.commonservice.provider.interfaces.IStatusBarService;
import com.evtanix.thslogin.ui.TranStatusFragment;
import com.evtanix.uicomponents.LetterIndicatorView;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import unnamed.AppContext;
import unnamed.BaseStruct;
import unnamed.ClientInfoProvider;
import unnamed.CbasReporter2;
import unnamed.Dimens;
import unnamed.DrawableResources;
import unnamed.EventBus2;
import unnamed.FileUtils4;
import unnamed.StringResourceIds;
import unnamed.ColorResources;
import unnamed.AppInfoHelper;
import unnamed.RequestBuilder4;
import unnamed.ViewIds5;
import unnamed.UserInfoServiceImpl2;
import unnamed.SharedPrefs;
import unnamed.ResourceStruct;
import unnamed.ThemeResourceManager;
import unnamed.ResourceIds4;
import unnamed.MessageReceiver3;

/**
 * 手机国家码选择页面
 */
public class MobileCountryCodeSelect extends TranStatusFragment implements AdapterView.OnItemClickListener,MessageReceiver3 {
	/**
	 * Both views are found in initView; every other method here assumes initView has already run.
	 */
	public LetterIndicatorView indexBar;
	public MobileCountryCodeList countryList;

	/**
	 * findPositionOf returns 0 when no header title matches the tapped letter, so an unknown
	 * letter scrolls to the top.
	 */
	private void scrollToLetter(int index, String letter) {
		final int pos = countryList.getAndroidSalesAdapter().findPositionOf(letter);
		countryList.setSelection(pos);
	}

	/**
	 * The letter list is copied into a String array for the indicator. This runs on the UI thread
	 * through the post in buildIndexedList.
	 */
	private void applyData(List entriesList, List letterList) {
		countryList.setData(entriesList);
		indexBar.setData((String[]) letterList.toArray(new String[letterList.size()]));
	}

	/**
	 * Tries navigateUp first, then popBackStack. The hosting activity is finished only when both
	 * return false and the fragment is still attached.
	 */
	public final void goBack() {
		if(!Navigation.findNavController(contentView).navigateUp()){
			//navigateUp failed
			if(!Navigation.findNavController(contentView).popBackStack()){
				//popBackStack failed
				if(getActivity() != null){
					getActivity().finish();
				}
			}
		}
	}

	/**
	 * Sorts the caller's list in place by first pinyin letter. Collections.sort is stable, so
	 * entries that share a letter keep their input order. For example, pinyins aodaliya, aozhou
	 * and baxi produce the rows [A], aodaliya, aozhou, [B], baxi and the letters A and B.
	 */
	public final void buildIndexedList(List<CountryCodeEntry> entries) {
		if (entries == null || entries.size() <= 0) {
			return;
		}
		Collections.sort(entries);
		List<CountryCodeEntry> showList = new ArrayList<CountryCodeEntry>();
		List<String> indexList = new ArrayList<String>();
		List<CountryCodeEntry> hotCouseList = new ArrayList<CountryCodeEntry>();
		// Holds the current section letter. It is empty until the first entry with pinyin is met.
		String pinyin = "";

		for (int i = 0; i < entries.size(); i++) {
			final CountryCodeEntry entry = entries.get(i);
			if (entry == null) {
				continue;
			}
			// Entries with empty pinyin sort last and get no header, so they sit under the last
			// letter section.
			if (!TextUtils.isEmpty(CountryCodeEntry.pinyinOf(entry))) {
				// A header starts when an entry's pinyin does not begin with the current letter.
				// Because sorting looks only at the first character, this happens once for each
				// distinct first character.
				if (TextUtils.isEmpty(pinyin) || !CountryCodeEntry.pinyinOf(entry).startsWith(pinyin)) {
					pinyin = CountryCodeEntry.pinyinOf(entry).substring(0, 1);
					if (!TextUtils.isEmpty(pinyin) && !indexList.contains(pinyin.toUpperCase())) {
						indexList.add(pinyin.toUpperCase());
					}
					CountryCodeEntry headerEntry = new CountryCodeEntry();
					headerEntry.setHeader(true);
					headerEntry.setTitle(pinyin.toUpperCase());
					showList.add(headerEntry);
				}
			}
			// Popular entries also stay in their own letter section, so they appear twice: in the
			// top group and under their letter.
			if (CountryCodeEntry.isPopularOf(entry)) {
				hotCouseList.add(entry);
			}
			showList.add(entry);
		}
		// The popular group goes at the front: its header at row 0, then its entries at rows 1 to
		// n in sorted order. Two popular entries, for example, take rows 1 and 2 and push the
		// first letter header to row 3. The marker added to the letter list matches no header
		// title, so tapping it makes findPositionOf return 0, which is where the popular header
		// sits.
		if (hotCouseList.size() > 0) {
			CountryCodeEntry headerEntry = new CountryCodeEntry();
			headerEntry.setHeader(true);
			headerEntry.setTitle("常用");
			showList.add(0, headerEntry);
			indexList.add(0, "\u2606\uFE0F");
			for (int j = 0; j < hotCouseList.size(); j++) {
				int k = j + 1;
				showList.add(k, hotCouseList.get(j));
			}
		}
		// Posted through the content view so that the adapter and letter bar are changed from the
		// UI thread's queue, whichever thread built the lists.
		contentView.post(()->applyData(showList, indexList));
	}

	/**
	 * The cached file is used only when both digests are non-empty and equal, ignoring case.
	 * Otherwise a fresh list is requested from the server, and the same happens when the cached
	 * file parses to no entries.
	 */
	public final void initData() {
		String countryCodeMd5 = ClientInfoProvider.INSTANCE.getCountryCodeMd5();
		String spcountryCodeMd5= SharedPrefs.getString("sp_name_newlogin","sp_key_country_code_md5");
		if(TextUtils.isEmpty(countryCodeMd5) || TextUtils.isEmpty(spcountryCodeMd5) || !countryCodeMd5.equalsIgnoreCase(spcountryCodeMd5)){
			request();
		}else{
			String contryCodeListJson = FileUtils4.readString("file_country_code_list", AppContext.getContext());
			List<CountryCodeEntry> countrys = parseCountryCodes(contryCodeListJson);
			if(countrys == null || countrys.size() == 0){
				request();
			}else{
				buildIndexedList(countrys);
			}

		}

	}

	public final void initEvent() {
		countryList.setOnItemClickListener(this);
	}

	/**
	 * The adapter is created once here; setData later replaces its entries, not the adapter
	 * itself. The list's own divider is removed because each row shows its own divider view.
	 */
	public final void initView() {
		indexBar = (LetterIndicatorView) contentView.findViewById(ViewIds5.indexbar_view);
		indexBar.setOnItemLetterClickListener((index, letter) -> scrollToLetter(index, letter));

		countryList =contentView.findViewById(ViewIds5.country_code_list);
		countryList.init(new CountryCodeAdapter());
		countryList.setFocusable(true);
		countryList.setSelected(false);
		countryList.setCacheColorHint(getResources().getColor(ColorResources.transparent));
		countryList.setDivider(null);
	}

	@Override
	public int getLayoutId() {
		return ResourceIds4.thslogin_page_mobile_countrycode_select_layout;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setStatusBarType(IStatusBarService.StatusBarType.HEXIN);

		// applyTheme and initEvent use the indexBar and countryList fields set by initView.
		// initData may fill the list straight away from the cache, so the adapter must already
		// exist.
		initView();
		applyTheme();
		initEvent();
		initData();
	}

	/**
	 * Header rows are ignored. A null item also skips storing but still navigates back. Any other
	 * row is stored as the last selection even when its code is empty, but only a non-empty code
	 * is reported, with an event name ending in the code, for example login.phone.choosearea.86.
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		if (position >= 0 && position < countryList.getCount()) {
			CountryCodeEntry entry = (CountryCodeEntry) countryList.getItemAtPosition(position);
			if (entry != null && entry.isHeader()) {
				return;
			}
			if (entry != null){
				UserInfoServiceImpl2.INSTANCE.setLastSelectCountryCode(CountryCodeEntry.countryCodeOf(entry));
				if(!TextUtils.isEmpty(CountryCodeEntry.countryCodeOf(entry))){ //上报所选区号
					CbasReporter2.INSTANCE.sendStandardFunctionAction(
							1,
							"login.phone.choosearea." + CountryCodeEntry.countryCodeOf(entry),
							false
					);
				}
			}

			goBack();
		}
	}

	/**
	 * Handles the reply to request(). The buffer is decoded as GBK and parsed as JSON, and its
	 * AuthCountryCode XML is shown. The cache file and its digest are written only when both
	 * fields are non-empty, so a later initData can reuse them. parseCountryCodes never returns
	 * null, so an empty parse is still cached, and the next initData then finds no entries and
	 * requests again.
	 */
	@Override
	public void receive(BaseStruct baseStruct) {
		if (baseStruct instanceof ResourceStruct){
			byte[] bytes = ((ResourceStruct)baseStruct).getBuffer();
			if(bytes != null){
				try{
					String s2 = null;
					// If GBK is unsupported, s2 stays null and nothing is shown.
					try {
						s2 = new String(bytes, "GBK");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					if (s2!= null) {
						s2 = s2.trim();
					}

					if(!TextUtils.isEmpty(s2)){
						JSONObject json = new JSONObject(s2);
						String authCountryCode = json.optString("AuthCountryCode");
						String authCountryCodeMd5 = json.optString("AuthCountryCodeMd5");
						List<CountryCodeEntry> countrys = parseCountryCodes(authCountryCode);
						if(countrys != null){
							buildIndexedList(countrys);
							if(!TextUtils.isEmpty(authCountryCodeMd5) && !TextUtils.isEmpty(authCountryCode)){
								FileUtils4.writeString(AppContext.getContext(), "file_country_code_list", authCountryCode);
								SharedPrefs.putString("sp_name_newlogin","sp_key_country_code_md5",authCountryCodeMd5);
							}
						}
					}
				}catch (JSONException e){
					e.printStackTrace();
				}
			}
			// The receiver unregisters after any ResourceStruct, whether or not parsing succeeded,
			// so it handles only one reply per request.
			EventBus2.unregister(this);
		}
	}

	/**
	 * Sends the request whose reply arrives in receive, addressed by this receiver's EventBus2 id.
	 */
	@Override
	public void request() {
		RequestBuilder4.getInstance().request(2027, 2027, EventBus2.getId(this) , "").execute();
	}

	/**
	 * Walks the XML with a pull parser and keeps each item element that has both chinese_country
	 * and country_code attributes; pinyin may be missing. popular is true only when it parses to a
	 * positive integer. A missing or non-numeric value throws NumberFormatException, which is
	 * caught here, so it falls back to false; popular="1", for example, gives true. On a parse or
	 * IO error the entries read so far are returned, so the result is never null but may be empty.
	 */
	public final List<CountryCodeEntry> parseCountryCodes(String countryCode) {
		List<CountryCodeEntry> entries = new ArrayList<CountryCodeEntry>();
		if(countryCode != null){
			XmlPullParser parser = Xml.newPullParser();
			try {
				parser.setInput(new StringReader(countryCode));
				int eventType = parser.getEventType();
				String nodeName;
				while (eventType != XmlPullParser.END_DOCUMENT) {
					nodeName = parser.getName();
					switch (eventType) {
					case XmlPullParser.START_TAG:
						if ("item".equals(nodeName)) {
							String chineseName = parser.getAttributeValue(null, "chinese_country");
							String pinyin = parser.getAttributeValue(null, "pinyin");
							String country = parser.getAttributeValue(null, "country_code");
							String popular = parser.getAttributeValue(null, "popular");
							if(!TextUtils.isEmpty(chineseName) && !TextUtils.isEmpty(country)) {
								CountryCodeEntry entry = new CountryCodeEntry();
								entry.setChineseName(chineseName);
								entry.setPinyin(pinyin);
								entry.setCountryCode(country);
								boolean isPopular = false;
								try {
									isPopular = (Integer.valueOf(popular).intValue())>0;
								} catch (NumberFormatException e) {
									e.printStackTrace();
								}
								entry.setPopular(isPopular);
								entries.add(entry);
							}
						}
						break;
					default:
						break;
					}
					eventType = parser.next();
				}
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return entries;
	}

    /**
     * Row model shared by country rows and synthetic header rows. Header rows use only header and
     * title; country rows use the other fields.
     */
    public static class CountryCodeEntry implements Comparable<CountryCodeEntry> {
        public String countryCode;
        public String chineseName;
        public String pinyin;
        public boolean popular;
        public boolean header = false;
        public String title = "";

        public CountryCodeEntry() {
        }

        /**
         * These static accessors read the field directly, so the entry must not be null.
         * buildIndexedList checks for null before calling them.
         */
        public static String countryCodeOf(CountryCodeEntry param) {
            return param.countryCode;
        }

        public static String pinyinOf(CountryCodeEntry param) {
            return param.pinyin;
        }

        public static boolean isPopularOf(CountryCodeEntry param) {
            return param.popular;
        }

        /**
         * Compares only the first pinyin letter. An empty pinyin sorts after any non-empty one; a
         * null other entry counts as equal.
         */
        @Override
        public int compareTo(CountryCodeEntry another) {
            if (another == null)
                return 0;
            boolean mineEmpty = TextUtils.isEmpty(this.pinyin);
            boolean theirsEmpty = TextUtils.isEmpty(another.pinyin);
            // With mine empty and theirs not, 1 - 0 = 1 sorts this entry after. With both empty
            // the result is 0.
            if (mineEmpty || theirsEmpty)
                return (mineEmpty ? 1 : 0) - (theirsEmpty ? 1 : 0);
            // Compares by character difference: 'b' - 'a' = 1 puts b after a, and entries with the
            // same first letter compare as 0.
            return this.pinyin.charAt(0) - another.pinyin.charAt(0);
        }

        public String getCountryCode(){
			return countryCode;
		}

		public String getChineseName(){
			return chineseName;
		}

		public String getTitle(){
			return title;
		}

		public boolean isHeader(){
			return header;
		}

		public void setPopular(boolean newPopular) {
			popular = newPopular;
		}
		
		public void setCountryCode(String newCode){
		    countryCode=newCode;
		}
		 
		public void setPinyin(String newPinyin){
		    pinyin=newPinyin;
		}

		public void setChineseName(String newName){
		    chineseName=newName;
		}
		
		public void setHeader(boolean newHeader){
		    header=newHeader;
		}
		
		public void setTitle(String newTitle){
		    title=newTitle;
		}
	}
	
	
	/**
	 * An inner class because it needs the fragment's context and resources, so it must be built
	 * while the fragment is attached. Row and header heights are read once, in pixels, from
	 * dimension resources.
	 */
	public class CountryCodeAdapter extends BaseAdapter {

		public List<CountryCodeEntry> entries;
		public LayoutInflater inflater;
		public int itemHeight;
		public int headerHeight;

		public CountryCodeAdapter() {
			entries = new ArrayList<CountryCodeEntry>();
			inflater = LayoutInflater.from(MobileCountryCodeSelect.this.getContext());
			itemHeight = MobileCountryCodeSelect.this.getResources().getDimensionPixelSize(Dimens.dp_44);
			headerHeight = MobileCountryCodeSelect.this.getResources().getDimensionPixelSize(Dimens.dp_24);
		}

		@Override
		public int getCount() {
			return entries != null ? entries.size() : 0;
		}

		@Override
		public CountryCodeEntry getItem(int pos) {
			if (pos > -1 && pos < getCount()) {
				return entries.get(pos);
			}
			return null;
		}

		/**
		 * Every row reports id 0; onItemClick does not use the id.
		 */
		@Override
		public long getItemId(int pos) {
			return 0;
		}

		/**
		 * Linear scan for the first header whose title equals the argument, ignoring case. A null
		 * title or no match gives 0, the top of the list.
		 */
		public int findPositionOf(String title) {
			if (title == null) {
				return 0;
			}
			int count = entries.size();
			CountryCodeEntry entry;
			for (int i = 0; i < count; i++) {
				entry = entries.get(i);
				if (entry != null && entry.isHeader() && title.equalsIgnoreCase(entry.getTitle())) {
					return i;
				}
			}
			return 0;
		}

		/**
		 * Reuses the given view when there is one. Each branch below sets height, background and
		 * the visibility of all four text and icon children, so a recycled row never keeps the
		 * other row kind's state. The cast assumes the row layout's root is a
		 * MobileCountryCodeItem.
		 */
		@Override
		public View getView(int pos, View view, ViewGroup parent) {
			if (pos < 0 || pos >= getCount()) {
				return null;
			}
			if (view == null){
				view = inflater.inflate(ResourceIds4.thslogin_view_mobile_country_code_view, parent, false);
			}

			final CountryCodeEntry entry = getItem(pos);
			if (entry != null) {
				MobileCountryCodeItem itemView = (MobileCountryCodeItem)view;
				// Header and country heights are applied to the inner container's layout params,
				// not to the row itself.
				ViewGroup.LayoutParams params = itemView.findViewById(ViewIds5.contain_view).getLayoutParams();
				TextView countryName,countryCode,indexBarItemText;
				ImageView indexBarCommonUse;
				View divider;
				
				countryName = itemView.findViewById(ViewIds5.country_name_item_text);
				countryCode = itemView.findViewById(ViewIds5.country_code_item_text);
				indexBarItemText = itemView.findViewById(ViewIds5.index_bar_item_text);
				indexBarCommonUse = itemView.findViewById(ViewIds5.index_bar_common_use);
				divider = itemView.findViewById(ViewIds5.view_divider);
				if (entry.isHeader()) {
					params.height = headerHeight;
					itemView.setBackgroundColor(ThemeResourceManager.getThemedColor(MobileCountryCodeSelect.this.getContext(), ColorResources.gray_F5F5F5));
					countryName.setVisibility(View.GONE);
					countryCode.setVisibility(View.GONE);
					indexBarItemText.setVisibility(View.VISIBLE);
					indexBarItemText.setText(entry.getTitle());
					// The popular header is recognised by the title buildIndexedList gives it. It
					// gets the extra icon and a wider left margin for its text.
					if(entry .getTitle() .equalsIgnoreCase("常用")){
						indexBarCommonUse.setVisibility(View.VISIBLE);
						((ViewGroup.MarginLayoutParams)indexBarItemText.getLayoutParams()).leftMargin = view.getResources().getDimensionPixelOffset(Dimens.dp_32);
					}else{
						indexBarCommonUse.setVisibility(View.GONE);
						((ViewGroup.MarginLayoutParams)indexBarItemText.getLayoutParams()).leftMargin = view.getResources().getDimensionPixelOffset(Dimens.dp_16);
					}

				} else {
					params.height = itemHeight;
					itemView.setBackgroundColor(ThemeResourceManager.getThemedColor(MobileCountryCodeSelect.this.getContext(), ColorResources.white_FFFFFF));
					countryName.setText(entry.getChineseName());
					countryCode.setText("+" + entry.getCountryCode());
					countryName.setVisibility(View.VISIBLE);
					countryCode.setVisibility(View.VISIBLE);
					indexBarItemText.setVisibility(View.GONE);
					indexBarCommonUse.setVisibility(View.GONE);
				}

				// INVISIBLE rather than GONE keeps the divider's space in the row, so every row
				// keeps the same layout whether or not the line shows.
				if (isDividerVisible(pos)) {
					divider.setVisibility(View.VISIBLE);
				} else {
					divider.setVisibility(View.INVISIBLE);
				}

			}
			return view;
		}

		/**
		 * A divider shows only between two consecutive country rows. The last row of a section,
		 * the last row of the list (where next is null) and header rows get none.
		 */
		public final boolean isDividerVisible(int pos) {
			final CountryCodeEntry entry = getItem(pos);
			final CountryCodeEntry next = getItem(pos + 1);
			if (entry != null && !entry.isHeader() && next != null && !next.isHeader()) {
				return true;
			}
			return false;
		}
		public final void clearEntries() {
			if (entries != null) {
				entries.clear();
			}
		}

		/**
		 * Copies into the adapter's own list, then notifies the list. entryList must not be null,
		 * because addAll throws on null.
		 */
		public void setEntries(List<CountryCodeEntry> entryList) {
			clearEntries();
			entries.addAll(entryList);
			notifyDataSetChanged();
		}
	
	}

	/**
	 * 应用主题颜色
	 */
	public final void applyTheme(){
		// The pro app or a VIP user gets the VIP title bar color; everyone else gets the normal
		// one.
		countryList.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.white_FFFFFF));
		if(AppInfoHelper.INSTANCE.isProApp() || UserInfoServiceImpl2.INSTANCE.isUserVIP()){
			toolBar.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.titlebar_vip_bg));
		}else{
			toolBar.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.titlebar_normal_bg));
		}
		toolBar.setNavigationIcon(ThemeResourceManager.getThemedDrawable(getContext(), DrawableResources.thslogin_back));
		toolBar.setVisibility(View.VISIBLE);

		centerTitle.setText(StringResourceIds.mobile_country);
		centerTitle.setTextColor(ThemeResourceManager.getThemedColor(getContext(), ColorResources.white_FFFFFF));

		// indexBar must already have been found by initView.
		indexBar.initTheme();

	}
}
