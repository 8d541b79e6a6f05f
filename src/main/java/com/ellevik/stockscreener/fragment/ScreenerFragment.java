/*
 * Drives the screener home list: the presenter loads rows of several item types into the adapter,
 * and onItemClick and the adapter's filter and menu callbacks branch on each row's item type.
 * Temporary filters and saved user screeners live in the ScreenerManager singleton, so adapter
 * positions are turned into its indices by toFilterIndex and toUserScreenerIndex before any
 * change. Sharing encodes a screener's filters as JSON encrypted with key, and shareSharedFilters
 * decrypts a pending shared link with the same key to open its results. The fragment registers on
 * EventBus in initObservers, unregisters in onDestroyView, and reloads when a user screener
 * changes.
 */
package com.ellevik.stockscreener.fragment;

import com.landevex.utils.DESCrypt;
import app.core.common.util.stat.Analytics;
import com.alrivia.business.common.utils.ClickUtils;
import app.core.common.util.KeyboardUtil;
import unnamed.Logger;
import app.core.common.util.ToastUtils;
import app.screener.core.event.UserScreenerChangedEvent;
import app.screener.core.listener.CopyLinkListener;
import app.screener.core.listener.FacebookShareListener;
import app.screener.core.listener.ShareClickListener;
import app.screener.core.listener.ShareResultListener;
import app.screener.core.manager.ScreenerManager;
import app.screener.core.mvp.view.ScreenerView;
import app.screener.core.mvp.presenter.ScreenerPresenter;
import lib.app.core.event.GlobalEventBus;
import app.screener.core.config.ShareState;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.widget.ShareDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.FirstFilterActivity;
import com.ellevik.stockscreener.activity.ScreenerResultActivity;
import com.ellevik.stockscreener.activity.SecondFilterActivity;
import com.ellevik.stockscreener.adapter.NewScreenerAdapter;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.FilterScreener;
import com.ellevik.stockscreener.entity.screener.NewScreener;
import com.ellevik.stockscreener.entity.screener.TempFilterScreener;
import com.ellevik.stockscreener.entity.screener.UserScreener;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.view.dialog.CommonEditDialog;
import com.ellevik.stockscreener.view.dialog.CommonTipsDialog;
import com.ellevik.stockscreener.view.stickyheaders.StickyLinearLayoutManager;
import com.umeng.socialize.UMShareListener;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScreenerFragment extends BaseFragment<ScreenerPresenter>
        implements ScreenerView,
        NewScreenerAdapter.ItemClickListener, NewScreenerAdapter.FilterClickListener,
        NewScreenerAdapter.ScreenerMenuListener {

    public NewScreenerAdapter mAdapter;
    public RecyclerView mRecyclerView;
    public List<BaseScreener> screeners;
    /**
     * Adapter position of the row whose select control is active, or -1 when no row is selected.
     */
    public int selectedPosition = -1;

    public BottomSheetDialog shareDialog;
    /**
     * Set by generateShareCode and appended to shareBaseUrl to form the shared link.
     */
    public String shareCode = "";
    public NewScreener currentScreener;
    public BaseScreener screener;

    public String showTitle = "";
    /**
     * Built by onEditClick from the current screener's filters and placed in the text sent by
     * shareToApp.
     */
    public String description = "";

    public String shareBaseUrl = "http://screener-share.example:8011/license/openStocksScreenerShare.html?content=";
    /**
     * The same key encrypts in generateShareCode and decrypts in shareSharedFilters, so a link
     * decodes only when both sides use one key.
     */
    public String key = "CHANGEME";

    public UMShareListener shareListener = new ShareResultListener(this);

    public static ScreenerFragment newInstance() {
        return new ScreenerFragment();
    }

    /**
     * Sends a string resource, the description and the link as plain text to the given package. A
     * malformed link makes the URL constructor throw into the MalformedURLException branch before
     * any intent starts, and a package with no matching activity ends in the toast branch.
     */
    public final void shareToApp(String packageName) {
        try {
            new URL(shareBaseUrl + shareCode);
            Resources resources = getContext().getResources();
            Uri.parse("android.resource://" + resources.getResourcePackageName(2131231112) + "/"
                    + resources.getResourceTypeName(2131231112) + "/" + resources.getResourceEntryName(2131231112));
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT,
                    HexinApplication.getInstance().getString(2131689947) + "\n" + description + "\n" + shareBaseUrl + shareCode);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(getContext(), "Whatsapp have not been installed.");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.new_screener;
    }


    @Override
    public void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.my_recycler_view);

        // The fragment itself is the item click listener, and the same adapter is handed to the
        // layout manager as well as set on the list.
        mAdapter = new NewScreenerAdapter(getContext(), this);
        mRecyclerView.setLayoutManager(new StickyLinearLayoutManager(getContext(), mAdapter));
        mAdapter.setFilterListener(this);
        mAdapter.setMenuListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {

        // Without a presenter there is nothing to load; otherwise start leads to
        // onScreenersLoaded.
        if (mPresenter == null) {
            return;
        }
        mPresenter.start();

    }

    @Override
    public void initObservers() {
        EventBus.getDefault().register(this);
    }

    @Override
    public ScreenerPresenter createPresenter() {
        return new ScreenerPresenter();
    }

    @Override
    public void onScreenersLoaded(List<BaseScreener> allScreeners) {
        // The list is kept in screeners because the menu callbacks look rows up there by adapter
        // position, and a pending shared link is handled only once rows have arrived.
        if (mAdapter != null) {
            mAdapter.setData(allScreeners);
            screeners = allScreeners;
            shareSharedFilters();
        }
    }


    @Override
    public void onItemClick(View view, int position) {

        // While a row is selected, any tap only refreshes that row and clears the selection, and
        // the click goes no further.
        if (selectedPosition != -1) {
            mAdapter.notifyItemChanged(selectedPosition);
            selectedPosition = -1;
            return;
        }

        BaseScreener baseScreener = mAdapter.getItems().get(position);

        // item type 1: temporary filter row
        if (baseScreener.getItemType() == 1 && baseScreener instanceof TempFilterScreener) {
            //添加条件的操作，条件未达到
            TempFilterScreener tempFilterScreener = (TempFilterScreener) baseScreener;
            // state 0: "add filter" row, -1: filter waiting for a selection
            if (tempFilterScreener.getState() == 0) {
                // A new empty filter is registered in the manager and its row inserted at the
                // tapped position, which pushes the tapped row one place down.
                Filter filter = new Filter();
                ScreenerManager.getInstance().addFilter(filter);

                TempFilterScreener newFilterScreener = new TempFilterScreener();
                newFilterScreener.setFilter(filter);
                mAdapter.insertAt(newFilterScreener, position);
                Analytics.onEvent(getContext(), "screener.build.add", "\u6dfb\u52a0\u9009\u80a1\u6761\u4ef6");


            } else if (tempFilterScreener.getState() == -1) {
                if (ClickUtils.isFastClick(view)) {
                    return;
                }
                // The filter index is the adapter position minus one; the picked filter comes back
                // through onActivityResult.
                startFirstFilter(toFilterIndex(position));

                if (tempFilterScreener.getFilter().isChose()) {
                    Analytics.onEvent(getContext(), "screener.build.change", "\u66f4\u6539\u9009\u80a1\u6761\u4ef6");
                } else {
                    Analytics.onEvent(getContext(), "value.back",
                            "\u6dfb\u52a0\u6761\u4ef6\u9009\u62e9\u5b8c\u6210\u540e\u8fd4\u56de");
                }
            }

        } else {
            if (ClickUtils.isFastClick(view)) {
                return;
            }

            // item type 3: build screener, 4: filter category, 2: user screener
            if (baseScreener.getItemType() == 3) {
                // Every filter in this list is cloned, not only those marked chosen, as long as at
                // least one is chosen; the clones keep the result screen from altering the
                // manager's filters.
                List<Filter> filters = ScreenerManager.getInstance().getChosenFilters();

                if (hasChosenFilter(filters)) {
                    //使用新对象，不影响filter对象
                    NewScreener newScreener = new NewScreener();

                    List<Filter> nFilters = new ArrayList<>();
                    for (Filter f : filters) {
                        Filter newF = (Filter) f.clone();
                        nFilters.add(newF);
                    }

                    newScreener.setType(5);
                    newScreener.setmFilterList(nFilters);

                    Intent intent = new Intent(getContext(), ScreenerResultActivity.class);
                    intent.putExtra("screener", newScreener);
                    intent.putExtra("needCheckRate", true);
                    startActivity(intent);
                    Analytics.onEvent(getContext(), "screener.bas", "\u70b9\u51fbBuild_A_Screener");
                } else {
                    Toast.makeText(getContext(), HexinApplication.getInstance().getString(R.string.Please_select_filter_first), Toast.LENGTH_LONG).show();
                }

            } else if (baseScreener.getItemType() == 4) {
                if (baseScreener instanceof FilterScreener) {
                    FilterScreener filterScreener = (FilterScreener) baseScreener;

                    // More than one sub-option opens the second-level picker and exactly one opens
                    // results at once; with none, nothing opens but the analytics event below
                    // still fires.
                    if (filterScreener.getFilter().getSub().size() > 1) {
                        openSecondFilter(filterScreener.getFilter());

                    } else if (filterScreener.getFilter().getSub().size() == 1) {
                        NewScreener newScreener = new NewScreener(filterScreener.getFilter());

                        // filter type 3: hot topic
                        if (filterScreener.getFilter().getType() == 3) {
                            // For filter type 3 the screener type becomes 8 when the title is "5G"
                            // and 1 otherwise; other filter types keep the type set by the
                            // constructor.
                            if ("5G".equals(filterScreener.getFilter().getTitle())) {
                                newScreener.setType(8);
                            } else {
                                newScreener.setType(1);
                            }

                        }
                        openScreenerResult(newScreener);
                    }

                    Map<String, String> maps = new HashMap<String, String>();
                    maps.put("title", filterScreener.getFilter().getTitle());

                    if (filterScreener.getFilter().getType() == 3) {
                        Analytics.onEvent(getContext(), "screener.hot", maps);
                    } else if (filterScreener.getFilter().getType() == 0) {
                        Analytics.onEvent(getContext(), "screener.Descriptive", maps);
                    } else if (filterScreener.getFilter().getType() == 2) {
                        Analytics.onEvent(getContext(), "screener.Technical", maps);
                    } else if (filterScreener.getFilter().getType() == 1) {
                        Analytics.onEvent(getContext(), "screener.Fundamental", maps);
                    }
                }


            } else if (baseScreener.getItemType() == 2) {
                if (baseScreener instanceof UserScreener) {
                    openEditScreener(((UserScreener) baseScreener).getScreener(),
                            toUserScreenerIndex(position));
                }
            }
        }
    }

    /**
     * Returns true as soon as any filter is marked chosen; an empty list gives false.
     */
    public boolean hasChosenFilter(List<Filter> filters) {
        for (Filter filter : filters) {
            if (filter.isChose()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onFilterSelectClick(View view, int position) {
        // Tapping the selected row again clears the selection and tapping another moves it: with
        // row 5 selected, tapping 5 gives -1 and tapping 7 gives 7. Only the previously selected
        // row is refreshed here.
        if (selectedPosition != -1) {
            mAdapter.notifyItemChanged(selectedPosition);
            if (position == selectedPosition) {
                selectedPosition = -1;
            } else {
                selectedPosition = position;
            }
        } else {
            selectedPosition = position;
        }
    }

    @Override
    public void onFilterRemoveClick(View view, int position) {
        selectedPosition = -1;
        BaseScreener baseScreener = mAdapter.getItems().get(position);

        if (baseScreener.getItemType() == 1) {
            if (baseScreener instanceof TempFilterScreener) {
                // The manager index is computed from the position before the row is removed, and
                // notifyDataSetChanged then rebinds every row because later positions have
                // shifted.
                ScreenerManager.getInstance().removeTempFilter(toFilterIndex(position));
                mAdapter.removeAt(position);
                mAdapter.notifyDataSetChanged();
            }
        } else if (baseScreener.getItemType() == 2) {
            if (baseScreener instanceof UserScreener) {
                ScreenerManager.getInstance().removeUserScreener(toUserScreenerIndex(position));
                mAdapter.removeAt(position);
                mAdapter.notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onEditClick(View view, int position) {
        // Prepares the share sheet for the tapped user screener. Description lines come from at
        // most the first three filters: two filters give both lines plus the add-more hint,
        // exactly three give three lines and no hint, and five give three lines, an ellipsis and
        // the hint. The dialog is built on first use and reused after that.
        selectedPosition = position;
        screener = screeners.get(position);
        showTitle = ((UserScreener) screener).getScreener().getName();
        currentScreener = ((UserScreener) screener).getScreener();
        description = "";
        if (currentScreener.getFilterSize() < 3) {
            for (int i = 0; i < currentScreener.getFilterSize(); i++) {
                description += "\n" + currentScreener.getmFilterList().get(i).getTitle() + ": " + currentScreener.getmFilterList().get(i).getmChoseSub();
            }
            description += "\n" + HexinApplication.getInstance().getString(R.string.Tap_to_add_more_filters);

        } else {
            for (int i = 0; i < 3; i++) {
                description += "\n" + currentScreener.getmFilterList().get(i).getTitle() + ": " + currentScreener.getmFilterList().get(i).getmChoseSub();
            }

            if (currentScreener.getFilterSize() > 3) {
                description += "\n" + "...\n" + HexinApplication.getInstance().getString(R.string.Tap_to_add_more_filters);
            }

        }

        if (shareDialog == null) {
            initShareDialog();
        }
        shareDialog.show();
    }

    @Override
    public void onShareClick(View view, int position) {
        // Opens a rename dialog for the tapped user screener; the save callback keeps the position
        // from this click.
        Analytics.onEvent(getActivity(), "strategy.rename");
        screener = screeners.get(position);
        showTitle = ((UserScreener) screener).getScreener().getName();
        currentScreener = ((UserScreener) screener).getScreener();
        final Resources resources = getActivity().getResources();

        if (currentScreener == null) {
            return;
        }

        // 设置标题
        CommonEditDialog.Builder builder = new CommonEditDialog.Builder(getActivity().getSupportFragmentManager());
        builder.setTitle(resources.getString(R.string.Edit_screener_name));
        builder.setHintText(currentScreener.getName());
        builder.setLeftText(resources.getString(R.string.Cancel));
        builder.setRightText(resources.getString(R.string.Save));
        builder.setLeftListener(dialog -> {
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });
        builder.setRightListener(dialog -> {
            // An empty input keeps the old name, but the screener is still saved and the change
            // event posted, which makes onUserScreenerChange reload the list.
            String newName = dialog.getInputText();
            if (!TextUtils.isEmpty(newName)) {
                currentScreener.setName(newName);
            }
            ScreenerManager.getInstance().updateUserScreener(toUserScreenerIndex(position), currentScreener);
            EventBus.getDefault().post(new UserScreenerChangedEvent());
            Toast.makeText(getActivity(), resources.getString(R.string.Screener_name_updated), Toast.LENGTH_LONG).show();
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });
        builder.build().show();
    }

    @Override
    public void onDeleteClick(View view, int position) {
        Analytics.onEvent(getActivity(), "strategy.delete");
        screener = screeners.get(position);
        showTitle = ((UserScreener) screener).getScreener().getName();
        currentScreener = ((UserScreener) screener).getScreener();
        final Resources resources = getActivity().getResources();

        if (currentScreener == null) {
            return;
        }

        // 设置标题
        CommonTipsDialog.Builder builder = new CommonTipsDialog.Builder(getActivity().getSupportFragmentManager());
        builder.setTitle(resources.getString(R.string.Delete_this_filter));

        builder.setLeftButton(resources.getString(R.string.Cancel), dialog -> {
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });

        builder.setRightButton(resources.getString(R.string.Delete), dialog -> {
            selectedPosition = -1;
            // The row is read again when Delete is pressed and removed only if it is still a user
            // screener row.
            BaseScreener baseScreener = mAdapter.getItems().get(position);

            if (baseScreener.getItemType() == 2) {
                if (baseScreener instanceof UserScreener) {
                    ScreenerManager.getInstance().removeUserScreener(toUserScreenerIndex(position));
                    mAdapter.removeAt(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
            KeyboardUtil.hideKeyboard(dialog);
            dialog.dismissAllowingStateLoss();
        });
        builder.build().show();


    }

    /**
     * Subtracts the number of chosen filters and four more from the adapter position; with two
     * chosen filters, position 7 maps to index 1.
     */
    public final int toUserScreenerIndex(int postion) {
        int size = ScreenerManager.getInstance().getChosenFilters().size();
        return postion - size - 4;
    }

    public final int toFilterIndex(int postion) {
        // Position 3 maps to filter index 2.
        return postion - 1;

    }


    /**
     * Each filter contributes its title and chosen sub-option to a JSON array, which is encrypted
     * and stripped of line breaks so it can sit in the link's query. On any failure shareCode
     * keeps its previous value.
     */
    public final void generateShareCode(NewScreener screener) {

        JSONArray array = new JSONArray();

        try {
            for (int i = 0; i < screener.getFilterSize(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("title", screener.getmFilterList().get(i).getTitle());
                jsonObject.put("mChoseSub", screener.getmFilterList().get(i).getmChoseSub());
                array.put(jsonObject);
            }
            shareCode = new DESCrypt(key).encryptString(array.toString()).replaceAll("\\r|\\n", "");

            Logger.d("local_share", shareCode);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // A link flagged while the fragment was away is handled on resume as well as after a load.
        shareSharedFilters();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initObservers.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void shareSharedFilters() {
        if (1 == ShareState.pendingShare) {
            // The flag is cleared before decoding, so a link is handled once even if decoding
            // fails.
            ShareState.pendingShare = 0;


            List<Filter> filters = ScreenerManager.getInstance().getAllFilters();

            NewScreener newScreener = new NewScreener();
            List<Filter> nFilters = new ArrayList<>();

            try {
                for (int i = 0; i < filters.size(); i++) {
                    // The text after the last '?' loses its first nine characters and the rest is
                    // decrypted; for a link ending "?content=ABC" that leaves "ABC". A link
                    // without '?' makes substring throw, which the generic catch absorbs. The same
                    // decryption repeats for each known filter.
                    String decodeStr = new DESCrypt(key).decryptString(ShareState.sharedUrl.substring(ShareState.sharedUrl.lastIndexOf("?")).substring(9));

                    JSONArray jsonArray = new JSONArray(decodeStr);

                    for (int j = 0; j < jsonArray.length(); j++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(j);

                        // A shared entry is taken only when its title matches a known filter and
                        // its chosen sub-option is a key of that filter's sub map; the clone then
                        // carries that choice. Results open even when no entry matched.
                        if (jsonObject.getString("title").equals(filters.get(i).getTitle())) {
                            if (filters.get(i).getSub().containsKey(jsonObject.get("mChoseSub"))) {
                                Filter newF = (Filter) filters.get(i).clone();
                                newF.setmChoseSub(jsonObject.get("mChoseSub").toString());
                                newF.setChose(true);
                                nFilters.add(newF);
                            }

                        }

                    }
                }

                newScreener.setType(5);
                newScreener.setmFilterList(nFilters);

                Intent intent = new Intent(getContext(), ScreenerResultActivity.class);
                intent.putExtra("screener", newScreener);
                intent.putExtra("needCheckRate", true);
                intent.putExtra("from", "shared");
                startActivity(intent);

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Each of the three share options receives this fragment as its listener.
     */
    public final void initShareDialog() {
        shareDialog = new BottomSheetDialog(getContext());
        shareDialog.setCancelable(true);
        shareDialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.share_screener, null);
        LinearLayout fb = view.findViewById(R.id.ll_fb);
        LinearLayout mail = view.findViewById(R.id.ll_mail);
        LinearLayout copy = view.findViewById(R.id.ll_copy);

        ShareDialog ShareDialog = new ShareDialog(getActivity());

        fb.setOnClickListener(new FacebookShareListener(this, ShareDialog));
        mail.setOnClickListener(new ShareClickListener(this));
        copy.setOnClickListener(new CopyLinkListener(this));

        // The view gets its parent only from setContentView, so the parent's background can be
        // cleared only after this call.
        shareDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Request code 7 pairs with onActivityResult, which reads the "filter" and "tempindex" extras
     * back.
     */
    public void startFirstFilter(int filterIndex) {
        Intent intent = new Intent(getContext(), FirstFilterActivity.class);
        intent.putExtra("tempindex", filterIndex);
        startActivityForResult(intent, 7);
    }


    public final void openScreenerResult(NewScreener newScreener) {
        Intent intent = new Intent(getContext(), ScreenerResultActivity.class);
        intent.putExtra("screener", newScreener);
        startActivity(intent);

    }

    /**
     * editIndex is the manager index from toUserScreenerIndex, not an adapter position.
     */
    public final void openEditScreener(NewScreener newScreener, int editIndex) {
        Intent intent = new Intent(getContext(), ScreenerResultActivity.class);
        intent.putExtra("screener", newScreener);
        intent.putExtra("showEdit", true);
        intent.putExtra("editIndex", editIndex);
        intent.putExtra("rightText", HexinApplication.getInstance().getString(2131689658));
        startActivity(intent);

    }

    public final void openSecondFilter(Filter filter) {
        Intent intent = new Intent(getContext(), SecondFilterActivity.class);
        intent.putExtra("filter", filter);
        intent.putExtra("gotodetail", true);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 3000 is handled, and an index of -1 means the extra was missing. A null
        // data intent or a wrong extra type is caught and logged. Otherwise the filter is stored
        // at the returned index and the list reloaded.
        if (resultCode == 3000) {
            try {
                Filter selectedFilter = (Filter) data.getSerializableExtra("filter");
                int index = data.getIntExtra("tempindex", -1);
                if (index != -1) {
                    ScreenerManager.getInstance().setFilterAt(selectedFilter, index);
                    loadData();
                }
            } catch (Exception e) {
                Logger.e("BaseFragment", "onActivityResult Error:" + e.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserScreenerChange(UserScreenerChangedEvent event) {
        GlobalEventBus.post(() -> loadData());

    }

}
