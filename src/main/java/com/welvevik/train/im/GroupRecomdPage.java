/*
 * Shows recommended chat groups ten at a time and lets the user cycle through batches or skip the
 * page. The list is fetched once, split into pages of PAGE_SIZE and kept in pages. Later refresh
 * taps reuse it through setList, which advances pageNum and wraps it. A new fetch happens only
 * while pages is null or empty, for example after a failed or empty response.
 */
package com.welvevik.train.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvivo.b2c.android.futures.apt2.SupportPage;
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean;
import com.welvevik.train.fragment.BaseFragment;
import com.welvevik.train.im.manager.ChatUrlManager;
import com.welvevik.train.im.model.IMPopularGroupInfo;
import com.welvevik.train.im.model.IMRecommendGroupInfo;
import com.welvevik.train.im.view.GroupContentView;
import com.welvevik.train.utils.ToastUtils;
import com.welvevik.train.utils.net.STOkHttpTools;
import com.welvevik.train.utils.net.SimpleHttpCallback;
import com.welvevik.util.STHexinUtils;
import com.welvevik.util.UmsAgentUtilsKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import unnamed.StringRes2;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

/**
 * 推荐群页
 */
@SupportPage(cbasId = "page_group_recomd", frameId = 10257)
public class GroupRecomdPage extends BaseFragment implements View.OnClickListener {
    private static final int PAGE_SIZE = 10;
    private LinearLayout listChange;
    private GroupContentView groupContentView;
    /**
     * Index of the next page to show; setList advances it and wraps it to 0.
     */
    private int pageNum = 0;
    private List<List<IMPopularGroupInfo>> pages;
    private IMRecommendGroupInfo groupInfo;
    private ProgressBar loading;
    private TextView mTvSkip;

    private void init(View view){
        mTvSkip = view.findViewById(ViewIds6.tv_skip);
        groupContentView = view.findViewById(ViewIds6.group_content);
        listChange = view.findViewById(ViewIds6.list_change);
        loading = view.findViewById(ViewIds6.loading);
        mTvSkip.setOnClickListener(this);
        listChange.setOnClickListener(this);
        requestData();
        UmsAgentUtilsKt.onUmsEvent(getContext(), "sns_X_new_grouptuijian");
    }

    /**
     * The network check comes before the request. With no connection only a toast is shown and
     * pages stays unset, so the next refresh tap tries again.
     */
    private void requestData() {
        if (pages != null && !pages.isEmpty()) {
            setList();
            return;
        }

        if (STHexinUtils.isNetConnected(getContext())) {
            showLoading(true);
            STOkHttpTools.get(ChatUrlManager.URL_GROUP_RECOMMEND, null, new SimpleHttpCallback() {
                @Override
                public void onFailure(int code, @NotNull String errorStr) {
                    // pages is left unchanged on failure, so a later tap repeats the request.
                    showLoading(false);
                }

                @Override
                public void onResponse(@NotNull String result) {
                    showLoading(false);
                    groupInfo = new IMRecommendGroupInfo();
                    groupInfo.parse(result);
                    if (groupInfo.isSuccess() && groupInfo.isParseOk()) {
                        List<IMPopularGroupInfo> popularGroupInfoList = groupInfo.getmPopularGroupInfoList();
                        // chunked splits the list into consecutive pages of at most PAGE_SIZE, the
                        // last one possibly shorter; 25 groups give pages of 10, 10 and 5. An
                        // empty list gives no pages, so setList shows nothing.
                        pages = CollectionsKt.chunked(popularGroupInfoList, PAGE_SIZE);
                        setList();
                    }
                }
            });
        } else {
            ToastUtils.showShortToast(getContext(), getResources().getString(StringRes2.tg_network_not_avaliable));
        }
    }

    private void setList() {
        if (pages == null || pages.isEmpty()) {
            return;
        }
        List<IMPopularGroupInfo> list = pages.get(pageNum);
        pageNum ++;
        // Wraps after a short page or after the last page. With pages of 10, 10 and 5 the shown
        // indexes run 0, 1, 2, 0. With two full pages, pageNum == pages.size() resets it after
        // index 1.
        if (list.size() < PAGE_SIZE || pageNum == pages.size()) {
            pageNum = 0;
        }
        groupContentView.setData(list, "group_recommend_type");
    }

    private void showLoading(boolean bShow) {
        // Switches only between VISIBLE and GONE; a bar that is INVISIBLE is not shown by this
        // method.
        if (loading.getVisibility() == View.VISIBLE && !bShow) {
            loading.setVisibility(View.GONE);
        } else if (loading.getVisibility() == View.GONE && bShow) {
            loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public TitleBarBean getTitleStruct() {
        // The standard title bar is hidden; the layout's own mTvSkip view offers the way out.
        return new TitleBarBean().setTitleBarVisible(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds5.tg_page_group_recomd, container, false);
    }

    @Override
    public void onClick(View view) {
        // Both taps also send an analytics event; skip closes the page before logging it.
        if (view == mTvSkip){
            finish();
            UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_new_grouptuijian.skip");
        } else if (view == listChange) {
            requestData();
            UmsAgentUtilsKt.onUmsEvent(requireContext(), "sns_X_new_grouptuijian.update");
        }
    }
}
