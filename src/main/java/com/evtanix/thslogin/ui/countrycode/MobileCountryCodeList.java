/*
 * List view for the country picker that keeps a typed reference to its adapter and logs layout
 * exceptions instead of letting them crash.
 */
package com.evtanix.thslogin.ui.countrycode;

import android.content.Context;
import android.util.AttributeSet;

import com.evtanix.uicomponents.HexinAbsListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugLog;

public class MobileCountryCodeList extends HexinAbsListView {

	/**
	 * Set by init. setData calls methods on it, so init must run before any data arrives.
	 */
	public MobileCountryCodeSelect.CountryCodeAdapter mAdapter;

	public MobileCountryCodeList(Context context, AttributeSet attrs){
		super(context, attrs);
	}

	public MobileCountryCodeList(Context context){
		super(context);
	}

	public MobileCountryCodeSelect.CountryCodeAdapter getAndroidSalesAdapter(){
		return mAdapter;
	}

	public void init(MobileCountryCodeSelect.CountryCodeAdapter adapter) {
		mAdapter = adapter;
		setAdapter(adapter);
	}

	@Override
	public void layoutChildren() {
		//排版时可能抛出IllegalStateException，捕获以免崩溃
		try {
			super.layoutChildren();
		} catch (IllegalStateException e) {
			DebugLog.printStackTrace(e);
		}
	}

	/**
	 * Catches any Exception, a wider net than layoutChildren's, and logs it instead of rethrowing.
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		try {
			super.onLayout(changed, l, t, r, b);
		} catch (Exception e) {
			DebugLog.printStackTrace(e);
		}
	}

	/**
	 * Null or empty input leaves the rows already shown unchanged. Otherwise the entries are
	 * copied so that later edits to the caller's list do not reach the adapter, and the adapter is
	 * attached again.
	 */
	public void setData(List<MobileCountryCodeSelect.CountryCodeEntry> countryCodeList) {
		if (countryCodeList == null) {
			return;
		}
		if (countryCodeList.size() > 0) {
			List<MobileCountryCodeSelect.CountryCodeEntry> entries = new ArrayList<MobileCountryCodeSelect.CountryCodeEntry>();
			entries.addAll(countryCodeList);
			mAdapter.setEntries(entries);
			setAdapter(mAdapter);
		}
	}

}
