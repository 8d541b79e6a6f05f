/*
 * Shows a bottom-sheet dialog where the user chooses which watchlist groups one stock belongs to,
 * then submits the changes. Construction snapshots the group list, builds the dialog and inflates
 * one tile per group into numbered view stubs, plus an add tile. Each tap flips a tile and records
 * its new state in mCheckedArray, keyed by group sn. The complete button compares mCheckedArray
 * with the snapshot, sends the additions and removals through StockGroupOperation, and notifies
 * the two listener interfaces. For group 34 the toast and update notice come through
 * selfStockChange instead. Creating a new group hides the sheet without clearing selections, and
 * reShow rebuilds it afterwards.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import unnamed.ActivityUtils;
import unnamed.BackPressListener;
import unnamed.BanKuaiModel;
import unnamed.DialogPlus;
import unnamed.DialogViewHolder;
import unnamed.DimensionHolder;
import unnamed.PageStatHelper;
import unnamed.SelfStockInfo;
import unnamed.SelfStockListener2;
import unnamed.SharedPrefs;
import unnamed.ThemeResourceManager;

/**
 * Also registers itself as a self-stock listener, but only while a submitted change touches group
 * 34, so selfStockChange can finish that update.
 */
public class EditItsGroupDialog implements SelfStockListener2 {
    public Context mContext;
    /**
     * Prefix for the statistics keys reported on close, add and complete taps; when it is empty,
     * nothing is reported.
     */
    public String mPageObj;
    public EQBasicStockInfo mStockInfo;
    public DialogPlus mDialog;
    /**
     * Set by any group-tile or add-tile tap, and read once on hide to decide whether the first-use
     * tip stays enabled.
     */
    public boolean hasGroupItemClicked;
    /**
     * Maps group sn to the checked state the user currently sees. It survives hide() but is
     * cleared by dismiss(), which is what lets reShow restore earlier taps.
     */
    public SparseBooleanArray mCheckedArray = new SparseBooleanArray();
    /**
     * Snapshot of the groups taken when the dialog was built; it is the baseline for deciding what
     * changed. It is set to null on hide and dismiss and rebuilt by fillOriginalBKModelList.
     */
    public List<BanKuaiModel> mOriginalBKModelList = new ArrayList<>();
    /**
     * True only for the first build; reShow sets it false so the rebuilt sheet uses the
     * medium-length enter animation.
     */
    public boolean isFirstShow = true;
    public Button mBtnComplete;
    /**
     * Both listeners are cleared after their first call, so each fires at most once per dialog
     * instance.
     */
    public OnAddOrRemoveWithCurrentGroupListener mOnAddOrRemoveWithCurrentGroupListener;
    public OnUpdateStockListener mOnUpdateStockListener;
    /**
     * Tip bubble in the header, forced to GONE whenever the dialog is hidden or dismissed.
     */
    public View mViewTip;
    public TextView mTVTip;

    /**
     * Needs a non-null stockInfo, because initWidget reads its name and code while building the
     * header.
     */
    public EditItsGroupDialog(Context context, String pageObj, EQBasicStockInfo stockInfo,
                              OnAddOrRemoveWithCurrentGroupListener onAddOrRemoveWithCurrentGroupListener,
                              OnUpdateStockListener onUpdateStockListener) {
        mContext = context;
        mPageObj = pageObj;
        mStockInfo = stockInfo;
        mOnAddOrRemoveWithCurrentGroupListener = onAddOrRemoveWithCurrentGroupListener;
        mOnUpdateStockListener = onUpdateStockListener;
        // The snapshot must exist before initDialog, because initBanKuaiViews reads it to create
        // the tiles.
        fillOriginalBKModelList();
        initDialog();
    }

    /**
     * Leaves the context, stock and dialog null, so show() returns at once and only the field
     * defaults are usable.
     */
    public EditItsGroupDialog() {}

    /**
     * Rebuilds the snapshot from the shared group list and recreates the list if an earlier hide
     * set it to null. Null groups are skipped, sector-type groups are left out, and every other
     * group is cloned so later edits to the shared models do not move the baseline.
     */
    public void fillOriginalBKModelList() {
        if (mOriginalBKModelList == null) {
            mOriginalBKModelList = new ArrayList<>();
        } else {
            mOriginalBKModelList.clear();
        }
        // A null list leaves the snapshot empty, so only the add tile is shown.
        List<BanKuaiModel> bankuaiModels = StockGroupManager.getInstance().getBanKuaiModelList();
        if (bankuaiModels != null) {
            int size = bankuaiModels.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    BanKuaiModel banKuaiModel = bankuaiModels.get(i);
                    if (banKuaiModel == null) {
                        continue;
                    }
                    // The self-stock group's clone gets its stock list rebuilt from the
                    // middleware's self-stock list, not the stored one. A null SelfStockInfo entry
                    // still adds an empty EQBasicStockInfo.
                    if (banKuaiModel.isSelfStock()) {
                        ArrayList<EQBasicStockInfo> stockInfos = new ArrayList<>();
                        Vector<SelfStockInfo> zxgList = MiddlewareProxy.getSelfStockInfoList();
                        if (zxgList != null) {
                            int zxgSize = zxgList.size();
                            if (size > 0) {
                                for (int j = 0; j < zxgSize; j++) {
                                    EQBasicStockInfo stockInfo = new EQBasicStockInfo();
                                    SelfStockInfo selfStockInfo = zxgList.get(j);
                                    if (selfStockInfo != null) {
                                        stockInfo.mStockName = selfStockInfo.getStockName();
                                        stockInfo.mStockCode = selfStockInfo.getStockCode();
                                        stockInfo.mMarket = selfStockInfo.getMarket();
                                    }
                                    stockInfos.add(stockInfo);
                                }
                            }
                        }
                        BanKuaiModel copyBankuai = banKuaiModel.clone();
                        copyBankuai.setStockList(stockInfos);
                        mOriginalBKModelList.add(copyBankuai);
                    } else if (!banKuaiModel.isSectorType()) {
                        mOriginalBKModelList.add(banKuaiModel.clone());
                    }
                }
            }
        }
    }

    /**
     * Returns only the groups whose shown state differs from the snapshot. For example, if group
     * sn 5 held the stock and the user unchecked it, the result is {5: false}. Groups with no
     * entry in mCheckedArray, such as ones whose view stub was missing, are skipped. The method
     * returns null once the snapshot has been released.
     */
    public SparseBooleanArray getCheckedStateChangedArray() {
        if (mOriginalBKModelList != null) {
            SparseBooleanArray changedCheckedArray = new SparseBooleanArray();
            int size = mOriginalBKModelList.size();
            for (int i = 0; i < size; i++) {
                BanKuaiModel bankuai = mOriginalBKModelList.get(i);
                if (bankuai == null) {
                    continue;
                }
                // The original state is whether the snapshot clone of this group contains the
                // stock.
                boolean originalCheckState = StockGroupManager.isStockInfoContainedInModel(mStockInfo, bankuai);
                int sn = bankuai.getSn();
                if (mCheckedArray.indexOfKey(sn) < 0) {
                    continue;
                }
                boolean currentCheckState = mCheckedArray.get(sn);
                if (currentCheckState != originalCheckState) {
                    changedCheckedArray.put(sn, currentCheckState);
                }
            }
            return changedCheckedArray;
        }
        return null;
    }

    /**
     * Shared cleanup for hide and dismiss. It updates the tip preference, hides the tip view and
     * drops the snapshot, but leaves mCheckedArray to the caller.
     */
    public void handleDataWhenHide() {
        String name = "sp_name_edit_its_group_is_tip_show";
        String key = "sp_key_edit_its_group_is_tip_show";
        // The flag is only written while it is still true, so after any dialog session with a tile
        // tap it becomes false and stays false.
        if (SharedPrefs.getBoolean(name, key, true)) {
            SharedPrefs.putBoolean(name, key, !hasGroupItemClicked);
        }
        if (mViewTip != null && mViewTip.getVisibility() != View.GONE) {
            mViewTip.setVisibility(View.GONE);
        }
        if (mOriginalBKModelList != null) {
            mOriginalBKModelList.clear();
            mOriginalBKModelList = null;
        }
    }

    /**
     * Closes without the exit animation and keeps mCheckedArray. The add tile uses this so that
     * reShow after group creation shows the earlier selections again.
     */
    public void hide() {
        if (mDialog != null && mDialog.isAttached()) {
            mDialog.dismissImmediately();
            mDialog = null;
        }
        handleDataWhenHide();
    }

    /**
     * Animated close that also clears mCheckedArray, ending the editing session. Setting mDialog
     * to null makes a later show() do nothing until initDialog runs again.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isAttached()) {
            mDialog.hide();
            mDialog = null;
        }
        handleDataWhenHide();
        if (mCheckedArray != null) {
            mCheckedArray.clear();
        }
    }

    /**
     * Bound to the main looper so show() can move dialog display onto the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Inflates and themes the header, wraps it in a non-cancelable DialogPlus whose back press
     * calls dismiss(), then fills in the widgets and group tiles. It replaces mDialog each time,
     * which is how reShow gets a fresh sheet.
     */
    public void initDialog() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.stockgroup_edit_its_group, null);
        mViewTip = headerView.findViewById(R.id.ll_tip);
        mViewTip.setBackgroundResource(ThemeResourceManager.getThemedDrawable(mContext,
                R.drawable.stockgroup_edit_its_group_tip_popup_window_bg));
        mTVTip = headerView.findViewById(com.alrivia.business.R.id.tv_tip);
        ViewGroup.LayoutParams layoutParams = mTVTip.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int margin360 = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.default_360dp_of_12);
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = margin360;
            ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = margin360;
        }
        View stockLayout = headerView.findViewById(R.id.stock_layout);
        stockLayout.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.default_360dp_of_48);
        headerView.findViewById(com.alrivia.business.R.id.ll_content).setBackgroundColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.R.color.lh_color_bg_white_new));
        DialogViewHolder headerHolder = new DialogViewHolder(headerView);
        // Short slide-in on the first build, medium slide-in on a rebuild via reShow; the exit
        // animation is always the short slide-out.
        int enterAnim = isFirstShow ? com.alrivia.business.R.anim.slide_in_from_bottom_with_short_duration : com.alrivia.business.R.anim.slide_in_from_bottom_with_medium_duration;
        int exitAnim = com.alrivia.business.R.anim.slide_out_to_bottom_with_short_duration;
        mDialog = DialogPlus.builder(mContext)
                .setBackgroundColor(com.alrivia.business.R.color.transparent)
                .setController(headerHolder)
                .setCancelable(false)
                .setOnBackPressListener(new BackPressListener() {
                    @Override
                    public void onBackPressed(DialogPlus dialog) {
                        dismiss();
                    }
                })
                .setInAnimationResId(enterAnim)
                .setOutAnimationResId(exitAnim)
                .build();
        // The group tiles are inflated into stubs inside headerView after the dialog is built; the
        // header view itself is the dialog's content.
        initWidget(headerView);
        initBanKuaiViews(headerView);
    }

    /**
     * Tile i goes into stub vs_group_i. With 3 groups, tiles use vs_group_0 to vs_group_2 and the
     * add tile uses vs_group_3. A null group still takes its index, so that stub stays empty.
     */
    public void initBanKuaiViews(View headerView) {
        int size;
        if (mOriginalBKModelList != null) {
            size = mOriginalBKModelList.size();
            for (int i = 0; i < size; i++) {
                BanKuaiModel bankuai = mOriginalBKModelList.get(i);
                if (bankuai == null) {
                    continue;
                }
                boolean checked = StockGroupManager.isStockInfoContainedInModel(mStockInfo, bankuai);
                int sn = bankuai.getSn();
                // A state already in mCheckedArray (left from before hide(), or set by
                // CreateGroupDialog) overrides the snapshot membership.
                if (mCheckedArray.indexOfKey(sn) >= 0) {
                    checked = mCheckedArray.get(sn);
                }
                initBanKuaiView(headerView, i, bankuai, checked);
            }
        } else {
            size = 0;
        }
        int addIndex = size;
        final int MAX_COUNT = 117;
        // When there are 117 or more groups, no add tile is created.
        if (addIndex < MAX_COUNT) {
            initAddView(headerView, addIndex);
        }
    }

    /**
     * Turns one stub into a group tile and records its starting state in mCheckedArray, so every
     * displayed group has an entry that the diff can compare.
     */
    public void initBanKuaiView(View headerView, int groupIndex, BanKuaiModel bankuai,
                                boolean isChecked) {
        final GroupItemView groupView;
        String idName = "vs_group_" + groupIndex;
        Resources resources = mContext.getResources();
        // The stub is looked up by resource name at runtime; if the layout has no stub for this
        // index, the group gets no tile and no mCheckedArray entry.
        int id = resources.getIdentifier(idName, "id", mContext.getPackageName());
        ViewStub viewStub = headerView.findViewById(id);
        if (viewStub == null) {
            return;
        }
        // The self-stock group uses its own layout with an extra themed icon; all other groups
        // share one layout.
        if (bankuai.isSelfStock()) {
            viewStub.setLayoutResource(R.layout.stockgroup_edit_its_group_zixuan_item);
            groupView = (GroupItemView) viewStub.inflate();
            ImageView ivZixuanGroup = groupView.findViewById(R.id.iv_zixuan_group);
            ivZixuanGroup.setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.stockgroup_edit_its_group_zixuan));
        } else {
            viewStub.setLayoutResource(R.layout.stockgroup_edit_its_group_other_item);
            groupView = (GroupItemView) viewStub.inflate();
        }
        int groupViewWidth = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.default_360dp_of_75);
        groupView.getLayoutParams().height = groupViewWidth;
        groupView.getLayoutParams().width = groupViewWidth;
        final ImageView ivChecked = groupView.findViewById(R.id.iv_checked);
        ivChecked.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ivChecked.setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.stockgroup_edit_its_group_checked));
        final TextView tvBKName = groupView.findViewById(R.id.tv_bk_name);
        String bkName = bankuai.getDisplayName();
        // The group with sn 34 shows a fixed string resource as its name instead of its model's
        // display name.
        if (bankuai.getSn() == 34) {
            bkName = mContext.getString(com.alrivia.business.R.string.zxg_my_stock_title);
        }
        tvBKName.setText(GroupItemView.getDisplayedBKName(bkName));
        int colorId = isChecked ?
                com.alrivia.business.R.color.stockgroup_edit_its_group_tv_bk_name_text_checked_color :
                com.alrivia.business.R.color.stockgroup_edit_its_group_tv_bk_name_text_normal_color;
        tvBKName.setTextColor(ThemeResourceManager.getThemedColor(mContext, colorId));
        groupView.setChecked(isChecked);
        final int finalSn = bankuai.getSn();
        // This write happens on every build, including after reShow, so the map always holds the
        // state being shown.
        mCheckedArray.put(finalSn, isChecked);
        // Each tap flips the view's own checked flag and mirrors it into mCheckedArray, the check
        // icon and the text color. Nothing is sent until the complete button is tapped.
        groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasGroupItemClicked = true;
                boolean newCheckedState = !groupView.isChecked();
                if (mCheckedArray != null) {
                    mCheckedArray.put(finalSn, newCheckedState);
                }
                groupView.setChecked(newCheckedState);
                if (newCheckedState) {
                    ivChecked.setVisibility(View.VISIBLE);
                    int checkedColorId = com.alrivia.business.R.color.stockgroup_edit_its_group_tv_bk_name_text_checked_color;
                    int textColor = ThemeResourceManager.getThemedColor(mContext, checkedColorId);
                    tvBKName.setTextColor(textColor);
                } else {
                    ivChecked.setVisibility(View.GONE);
                    int normalColorId = com.alrivia.business.R.color.stockgroup_edit_its_group_tv_bk_name_text_normal_color;
                    int textColor = ThemeResourceManager.getThemedColor(mContext, normalColorId);
                    tvBKName.setTextColor(textColor);
                }
            }
        });
    }

    /**
     * Uses the same runtime stub lookup as the group tiles, at the index just after the last
     * group.
     */
    public void initAddView(View headerView, int groupIndex) {
        String idName = "vs_group_" + groupIndex;
        Resources resources = mContext.getResources();
        int id = resources.getIdentifier(idName, "id", mContext.getPackageName());
        ViewStub viewStub = headerView.findViewById(id);
        if (viewStub == null) {
            return;
        }
        viewStub.setLayoutResource(R.layout.stockgroup_edit_its_group_add_item);
        ImageView ivAdd = (ImageView) viewStub.inflate();
        // The size is 75 times the display density, which gives a square 75 dp tile in pixels,
        // while group tiles use a dimension resource.
        int addViewWidth = (int) (75 * DimensionHolder.DimenUtil.getDensity());
        ivAdd.getLayoutParams().height = addViewWidth;
        ivAdd.getLayoutParams().width = addViewWidth;
        ivAdd.setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.stockgroup_edit_its_group_add));
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hasGroupItemClicked = true;
                if (!TextUtils.isEmpty(mPageObj)) {
                    PageStatHelper.reportStockPage(new StringBuilder(mPageObj).append("_").append("dialog").append(".").append("fzbianji").append(".").append("fzxinjian").toString(), false);
                }
                if (MiddlewareProxy.isUserInfoTemp()) {
                    MiddlewareProxy.gotoLoginActivity();
                } else {
                    showCreateGroupDialog();
                }
                // hide(), not dismiss(), so mCheckedArray keeps the user's taps for the reShow
                // that CreateGroupDialog triggers. After the login path, nothing calls reShow.
                hide();
            }
        });
    }

    /**
     * Fills the header with the stock's name and code, a close button that reports and then
     * dismisses, and the complete button.
     */
    public void initWidget(View headerView) {
        TextView tvStockNameCode = headerView.findViewById(R.id.tv_stock_name_code);
        tvStockNameCode.setText(mStockInfo.mStockName + " " + mStockInfo.mStockCode);
        tvStockNameCode.setTextColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.R.color.stockgroup_edit_its_group_tv_bk_name_text_normal_color));
        ImageView ivClose = headerView.findViewById(com.alrivia.business.R.id.iv_close);
        int closeWidth = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.default_360dp_of_48);
        ivClose.getLayoutParams().width = closeWidth;
        ivClose.getLayoutParams().height = closeWidth;
        ivClose.setImageResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.stockgroup_edit_its_group_close));
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mPageObj)) {
                    PageStatHelper.reportStockPage(new StringBuilder(mPageObj).append("_").append("dialog").append(".").append("fzbianji").append(".").append("close").toString(), false);
                }
                dismiss();
            }
        });
        View divideLine = headerView.findViewById(R.id.view_divide_line);
        divideLine.setBackgroundColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.R.color.stockgroup_edit_its_group_divide_line_color));
        ViewGroup.LayoutParams layoutParams = divideLine.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            int topMargin = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_24);
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topMargin;
        }
        mBtnComplete = headerView.findViewById(com.alrivia.business.R.id.btn_complete);
        mBtnComplete.getLayoutParams().height = DimensionHolder.DimenUtil.dimenToInt(com.alrivia.business.R.dimen.dp_52);
        mBtnComplete.setBackgroundResource(ThemeResourceManager.getThemedDrawable(mContext, R.drawable.stockgroup_edit_its_group_btn_complete_bg));
        mBtnComplete.setTextColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.R.color.stockgroup_edit_its_group_btn_complete_text_normal_color));
        // The listener is set once per build; onBtnCompleteClick removes it on the first tap.
        mBtnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBtnCompleteClick();
            }
        });
    }

    /**
     * Submits the edits and always ends by dismissing the sheet, even before the asynchronous
     * result returns.
     */
    public void onBtnCompleteClick() {
        // Removing the listener first means repeated taps cannot submit the same changes twice.
        mBtnComplete.setOnClickListener(null);
        if (!TextUtils.isEmpty(mPageObj)) {
            PageStatHelper.reportStockPage(new StringBuilder(mPageObj).append("_").append("dialog").append(".").append("fzbianji").append(".").append("ok").toString(), false);
        }
        // When offline, a type-8 toast is shown and the sheet is dismissed without sending
        // anything, so the taps are discarded.
        boolean isNetworkConnected = ActivityUtils.isNetworkConnected(HexinApplication.getApp());
        if (!isNetworkConnected) {
            new StockGroupToastDialog(mContext, 8).show();
            dismiss();
            return;
        }
        // This must run before dismiss(), which clears mCheckedArray and the snapshot. The
        // returned array is a separate object, so the callback below can still read it after the
        // dismiss.
        SparseBooleanArray checkStateChangedArray = getCheckedStateChangedArray();
        if (checkStateChangedArray != null && checkStateChangedArray.size() > 0) {
            // For example, changes {34: true, 7: false} give addList [34] and removeList [7].
            // Because group 34 changed, the toast here is skipped and selfStockChange shows it
            // instead.
            final boolean isZXGroupCheckStateChanged = checkStateChangedArray.indexOfKey(34) >= 0;
            List<Integer> addList = new ArrayList<>();
            List<Integer> removeList = new ArrayList<>();
            int size = checkStateChangedArray.size();
            for (int i = 0; i < size; i++) {
                int sn = checkStateChangedArray.keyAt(i);
                boolean checked = checkStateChangedArray.get(sn);
                if (checked) {
                    addList.add(sn);
                } else {
                    removeList.add(sn);
                }
            }
            if (addList.size() > 0 || removeList.size() > 0) {
                // Registers before sending the request so the self-stock result is not missed;
                // selfStockChange unregisters it.
                if (isZXGroupCheckStateChanged) {
                    MiddlewareProxy.addSelfStockChangeListener(this);
                }
                StockGroupOperation.getInstance().updateStockAll(mStockInfo, addList, removeList, new CloudSyncCallBack() {
                    @Override
                    public void callBack(boolean addSucc, boolean requestSucc) {
                        // The current-group listener fires only when the group now on screen is
                        // not 34 and was among the changed groups; the case of group 34 is handled
                        // in selfStockChange.
                        BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
                        if (mOnAddOrRemoveWithCurrentGroupListener != null &&
                                currentBankuai != null &&
                                currentBankuai.getSn() != 34) {
                            int currentSn = currentBankuai.getSn();
                            if (checkStateChangedArray.indexOfKey(currentSn) >= 0) {
                                mOnAddOrRemoveWithCurrentGroupListener.onAddOrRemoveWithCurrentGroup();
                                mOnAddOrRemoveWithCurrentGroupListener = null;
                            }
                        }
                        // Toast type 3 is used when addSucc is true and type 4 otherwise; both the
                        // toast and the update listener are skipped here when group 34 changed.
                        if (!isZXGroupCheckStateChanged) {
                            int type = addSucc ? 3 : 4;
                            new StockGroupToastDialog(mContext, type).show();
                            if (mOnUpdateStockListener != null) {
                                mOnUpdateStockListener.onUpdateStock();
                                mOnUpdateStockListener = null;
                            }
                        }
                    }
                });
            }
        }
        dismiss();
    }

    /**
     * Does nothing when the current activity is invalid, when the dialog was released by hide or
     * dismiss, or when it is already attached. Otherwise it shows the dialog on the main thread,
     * posting to mHandler when called from another thread.
     */
    public void show() {
        if (ActivityUtils.isActivityInvalid(MiddlewareProxy.getCurrentActivity())) {
            return;
        }
        if (mDialog == null || mDialog.isAttached()) {
            return;
        }
        boolean isInMainThread = isInMainThread();
        if (isInMainThread) {
            showInMainThread();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    showInMainThread();
                }
            });
        }
    }

    public void showInMainThread() {
        mDialog.show();
    }

    /**
     * Rebuilds after a hide(): the snapshot is refilled because handleDataWhenHide set it to null,
     * and a new dialog replaces the released one. The kept mCheckedArray then overrides the
     * refreshed membership.
     */
    public void reShow() {
        isFirstShow = false;
        fillOriginalBKModelList();
        initDialog();
        show();
    }

    @Override
    public void syncSelfStockSuccess() {
        //No-Op
    }

    /**
     * Called by the middleware after a change that included group 34 was submitted. It updates the
     * shared group-34 model, notifies listeners once each and shows a type-3 toast.
     */
    @Override
    public void selfStockChange(boolean addSucc, String requestMsg) {
        // Unregisters first, so this handler runs at most once per submission.
        MiddlewareProxy.removeSelfStockChangeListener(this);
        // addSucc selects adding the stock to the front of group 34 or removing it, so the shared
        // model matches the server result.
        BanKuaiModel zixuanBankuai = StockGroupManager.getInstance().getBanKuaiModelBySn(34);
        if (zixuanBankuai != null) {
            if (addSucc) {
                zixuanBankuai.addStockFirst(mStockInfo);
            } else {
                zixuanBankuai.removeStock(mStockInfo);
            }
        }
        // The toast is tied to a non-null current group and uses type 3 whatever addSucc is; the
        // current-group listener fires only when that group is the self-stock group.
        BanKuaiModel currentBankuai = CurrentBankuaiManager.INSTANCE.getCurrentBankuai();
        if (currentBankuai != null) {
            if (mOnAddOrRemoveWithCurrentGroupListener != null && currentBankuai.isSelfStock()) {
                mOnAddOrRemoveWithCurrentGroupListener.onAddOrRemoveWithCurrentGroup();
                mOnAddOrRemoveWithCurrentGroupListener = null;
            }
            new StockGroupToastDialog(mContext, 3).show();
        }
        if (mOnUpdateStockListener != null) {
            mOnUpdateStockListener.onUpdateStock();
            mOnUpdateStockListener = null;
        }
    }

    /**
     * True only when the caller's thread runs the main looper; a thread without a looper returns
     * null from myLooper and gets false.
     */
    public boolean isInMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isAttached();
    }

    /**
     * Each of the three outcomes reopens this sheet through reShow. On success the new group's sn
     * is pre-checked, so if the refreshed group list includes it, the diff will count it as an
     * addition.
     */
    public void showCreateGroupDialog() {
        CreateGroupDialog dialog = new CreateGroupDialog(mContext, mPageObj, new CreateGroupDialog.Callback() {
            @Override
            public void onSuccess(BanKuaiModel bankuai) {
                mCheckedArray.put(bankuai.getSn(), true);
                reShow();
            }

            @Override
            public void onCancel() {
                reShow();
            }

            @Override
            public void onFailure() {
                reShow();
            }
        });
        dialog.show();
    }

    /**
     * Called at most once, when a submitted change touches the group currently on screen.
     */
    public interface OnAddOrRemoveWithCurrentGroupListener {
        public void onAddOrRemoveWithCurrentGroup();
    }

    /**
     * Called at most once, after a submitted change has been reported to the user.
     */
    public interface OnUpdateStockListener {
        public void onUpdateStock();
    }
}
