/*
 * Base page fragment with default page-support answers: back press not consumed, bottom flag
 * false, no title structure, and nothing done on a repeat show.
 */
package com.zenvivo.b2c.android.futures.router_core;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;

public class SupportPageFragment extends Fragment implements ISupportFragment {

	public SupportPageFragment() {

	}


	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Makes the root view consume touches, so taps on its empty areas are not passed to views
		// beneath it.
		view.setClickable(true);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public boolean getBottomVisiable() {
		return false;
	}

	@Override
	public TitleBarBean getTitleStruct() {
		return null;
	}

	@Override
	public void onCallIfAlreadyVisible() {

	}
}
