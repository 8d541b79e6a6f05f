/*
 * Shows a list of radar entries and marks the ones the user has already opened. Tapping a row
 * stores the row index and asks the presenter to check the subscription. The answer arrives in
 * onCheckSubResult, which either opens the web page set through setWebUrl or records the row's
 * symbol id in the "radarList" preference and opens the detail screen. restoreCheckedState reads
 * that same preference to set each matching entry's check flag, and it runs after showList and on
 * every resume so a row just opened shows as checked on return.
 */
package com.ellevik.stockscreener.fragment;

import app.screener.core.mvp.presenter.RadarPresenter;
import app.screener.core.mvp.view.RadarView;
import com.alrivia.business.common.utils.ClickUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.RadarDetailActivity;
import com.ellevik.stockscreener.activity.WvjbWebViewActivity;
import com.ellevik.stockscreener.adapter.RadarAdapter;
import com.ellevik.stockscreener.entity.CheckSubEntity;
import com.ellevik.stockscreener.entity.RadarEntity;
import com.ellevik.stockscreener.entity.RadarUrlEntity;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RadarTimeFragment extends BaseFragment<RadarPresenter> implements RadarView {

    public RadarAdapter mAdapter;
    public Integer type;
    public List<RadarEntity.DataBean> mList = new ArrayList<>();
    public RecyclerView mRv;
    public String webUrl = "";
    public int position;
    public ImageView emptyView;


    /**
     * Joins with commas and no trailing separator, the same format that is split apart when
     * "radarList" is read; ["101","205"] gives "101,205", and an empty list gives an empty string.
     */
    public static String join(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (i == list.size() - 1) {
                continue;
            }
            sb.append(",");
        }
        return sb.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.radar_list;
    }

    /**
     * The type is stored under "Type" so initView can read it back from the arguments after the
     * fragment is recreated.
     */
    public static RadarTimeFragment newInstance(int type) {
        RadarTimeFragment radarTimeFragment = new RadarTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Type", type);
        radarTimeFragment.setArguments(bundle);
        return radarTimeFragment;
    }


    @Override
    public void onLoadFinished() {
    }

    @Override
    public void onLoadEmpty() {
    }

    @Override
    public void showLoading2() {
    }

    /**
     * The list reference is replaced by data, every check flag is cleared, and restoreCheckedState
     * then sets flags again from the stored ids, so check flags carried in the incoming data are
     * never kept.
     */
    public void showList(List<RadarEntity.DataBean> data) {
        if(data.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
            mRv.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.GONE);
            mRv.setVisibility(View.VISIBLE);
        }
        mList = data;
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheck(0);
        }
        mAdapter.setData(mList);
        restoreCheckedState();
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                type = bundle.getInt("Type");
            } catch (Exception e) {

            }
        }
        mRv = (RecyclerView) view.findViewById(R.id.radar_rv);
        emptyView = (ImageView) view.findViewById(R.id.radar_empty_image);
        // The clicked index is kept in the position field because onCheckSubResult receives only
        // the subscription result and uses that field to pick the row; repeated fast taps are
        // dropped before the presenter call.
        mAdapter = new RadarAdapter(getContext(), (itemView, position) -> {
            if (ClickUtils.isFastClick(itemView)) {
                return;
            }
            this.position = position;
            mPresenter.checkSub();
        });
        mAdapter.setData(mList);
        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRv.addItemDecoration(new SpaceItemDecoration(20));
        mRv.setAdapter(mAdapter);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initObservers() {

    }

    @Override
    public RadarPresenter createPresenter() {
        return new RadarPresenter();
    }

    @Override
    public void onRadarLoaded(RadarEntity radarEntity) {
    }

    @Override
    public void onCheckSubResult(CheckSubEntity checkSubEntity) {
        // With no subscription data, or when the first entry's product id is "-1" or "-2", the web
        // page at webUrl opens instead of the detail screen and nothing is recorded.
        if(checkSubEntity.getData() == null || checkSubEntity.getData().size() == 0){
            WvjbWebViewActivity.launch(getContext(), webUrl, getResources().getString(R.string.Market_Quote));
            return;
        }
        if("-1".equals(checkSubEntity.getData().get(0).getProductId()) || "-2".equals(checkSubEntity.getData().get(0).getProductId())){
            WvjbWebViewActivity.launch(getContext(), webUrl, getResources().getString(R.string.Market_Quote));
            return;
        }

        SharedPreferences sharedPref = getContext().getSharedPreferences("mySP", Context.MODE_PRIVATE);
        String radarListStr = sharedPref.getString("radarList", "");
        List<String> origList = new ArrayList<>();
        if(!"".equals(radarListStr)){
            String[] str = radarListStr.split(",");
            List<String> Str_list = Arrays.asList(str);
            origList = new ArrayList<>(Str_list);
        }

        // The symbol id is appended even if already stored, so the list can hold repeats;
        // restoreCheckedState only sets a flag on a match, so repeats do not change its result.
        // Example: stored "101,205" and symbol id 7 become "101,205,7".
        origList.add(""+mList.get(position).getSymbol_id());
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("radarList", join(origList));
        // commit writes synchronously, so the id is stored before the detail screen opens and
        // onResume reads it back.
        editor.commit();

        Intent mIntent = new Intent(getContext(), RadarDetailActivity.class);
        mIntent.putExtra("symbol", mList.get(position).getSymbol());
        startActivity(mIntent);
    }

    @Override
    public void onRadarUrlLoaded(RadarUrlEntity radarUrlEntity) {

    }

    /**
     * Only turns flags on, and clearing is left to showList. With an empty list, as before the
     * first showList, or with no stored ids, it returns without touching the adapter.
     */
    public final void restoreCheckedState(){
        if(mList.size() == 0){
            return;
        }

        SharedPreferences sharedPref = getContext().getSharedPreferences("mySP", Context.MODE_PRIVATE);
        String radarListStr = sharedPref.getString("radarList", "");
        if("".equals(radarListStr)){
            return;
        }
        String[] str = radarListStr.split(",");
        List<String> Str_list = Arrays.asList(str);
        List<String> origList = new ArrayList<>(Str_list);

        for(int i=0;i<mList.size();i++){

            for(int j=0;j<origList.size();j++){
                // Ids are compared as strings, the same form in which onCheckSubResult stores
                // them.
                if(origList.get(j).equals(""+mList.get(i).getSymbol_id())){
                    mList.get(i).setCheck(1);
                }
            }

        }
        mAdapter.setData(mList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreCheckedState();
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
