/*
 * Shows and edits the parameters of one chart indicator (a Tech) inside a page container.
 * parseRuntimeParam reads an IndexSettingEntity, resolves the Tech by id and calls
 * showTechSetting. That method either shows an explanation-only panel for ids 2001 to 2005 or
 * builds editable parameter rows through applySettingModel and addParamItems. The fields tech,
 * paramItems, title and the three flags are shared by all handlers. The add button appends rows,
 * restore-default rebuilds the panel, and focus loss validates a row. onRemove writes the row
 * values back into a clone of the Tech, then optionally notifies listeners and saves.
 */
package com.evtanix.android.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.curve.tech.TechConfigManager;
import com.alrivia.business.curve.tech.model.Tech;
import com.alrivia.sdk.commondatas.entities.IndexSettingEntity;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import unnamed.ActivityUtils;
import unnamed.WebPageInfo;
import unnamed.Logger;
import unnamed.StockPageState;
import unnamed.TechParamRegistry;
import unnamed.PageStatHelper;
import unnamed.CbasComponent;
import unnamed.PageEventListener;
import unnamed.ParsedOptions;
import unnamed.ComponentContainerCallback;
import unnamed.IndexParamModel;
import unnamed.ThemeResourceManager;
import unnamed.HexinToast;
import unnamed.TitleStruct;

public class IndexSetting extends RelativeLayout implements ComponentContainerCallback, View.OnClickListener, PageEventListener, View.OnFocusChangeListener,
        CbasComponent {

    /**
     * Drawable alpha runs from 0 to 255, so 76 makes the voice-assistant entrance background about
     * 30% opaque (76 / 255 ≈ 0.30).
     */
    public static final int ENTRANCE_BACKGROUND_ALPHA = 76;

    /**
     * Row limit for tech ids 7102 and 7108. When an add click brings the row count to 5, onClick
     * hides the add layout.
     */
    public static final int KVOL_AND_KCJE_MAX_COUNT = 5;

    /**
     * Row limit for tech id 7101, and also the upper bound that onClick checks before any row is
     * added, whatever the tech.
     */
    public static final int KLINE_AVARGE_MAX_COUNT = 7;

    /**
     * Right-hand view placed in the title bar by getTitleStruct. applySettingModel sets it to null
     * for models whose required is false, and only onFinishInflate creates it, so the restore
     * button stays gone for the rest of this view's life.
     */
    public RelativeLayout restoreDefaultView;

    /**
     * Parameter rows in display order. A row's position is the index passed to
     * TechParamRegistry.isValidParam, and the order decides which rows get IME "next" or "done".
     * Each applySettingModel call clears it.
     */
    public ArrayList<IndexSettingParamItem> paramItems;

    public LayoutInflater inflater = LayoutInflater.from(getContext());

    public String title;

    /**
     * Set by parseRuntimeParam. While it is null, onClick and onRemove do nothing past hiding the
     * keyboard, and isSyncTech returns false.
     */
    public Tech tech;

    /**
     * First taken from this layout, then replaced in applySettingModel by the add row of the newly
     * inflated panel, which is the one onClick hides at the limit.
     */
    public RelativeLayout addLayout;

    public ImageView addImage;

    /**
     * True only for value type 81. It gates the listener notification in onRemove.
     */
    public boolean needRefresh = false;

    /**
     * True only when the model has at least one parameter item. onForeground shows the auto-save
     * toast only then.
     */
    public boolean isShowToast = true;

    /**
     * Copied from the "need_save_techsetting" extra. When true, onRemove persists the tech
     * configuration.
     */
    public boolean needSaveTechSetting = false;

    public ScrollView scrollView;

    /**
     * Suffixes used by onComponentCreateCbasId for tech 7101 and tech 2002.
     */
    public static final String CBAS_VA_KLINE = "kxjx";
    public static final String CBAS_VA_QUEKOU = "quekou";

    /**
     * Indexes passed to sendVoiceCommand, giving the stat entries "yuyinzhushou.1" and
     * "yuyinzhushou.2".
     */
    public static final int CBAS_VA_FIRST_QUESTION = 1;
    public static final int CBAS_VA_SECOND_QUESTION = 2;

    public IndexSetting(Context context) {
        super(context);
    }

    public IndexSetting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndexSetting(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        // Looks up the panel views and inflates the restore-default button with no parent, so
        // getTitleStruct can hand it to the title bar. Clicks on it are routed to this class's
        // onClick.
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        addLayout = (RelativeLayout) findViewById(R.id.index_list_add);
        scrollView = (ScrollView) findViewById(R.id.scroll_view_table);
        restoreDefaultView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_title_left, null, false);

        TextView text = (TextView) restoreDefaultView.findViewById(R.id.titlebar_leftview_text);
        text.setText(getResources().getString(R.string.restore_default));
        restoreDefaultView.findViewById(R.id.title_bar_fenlineright_iv).setVisibility(View.VISIBLE);
        restoreDefaultView.findViewById(R.id.title_bar_fenline_iv).setVisibility(View.GONE);
        restoreDefaultView.setOnClickListener(this);
        super.onFinishInflate();
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        // Any other value type, or a value that is not an IndexSettingEntity, is ignored, and the
        // previous state is kept.
        if ((param.getValueType() == 0 || param.getValueType() == 81)
                && param.getValue() instanceof IndexSettingEntity) {
            IndexSettingEntity settingModel = (IndexSettingEntity) param.getValue();
            int techId = settingModel.getTechId();
            title = settingModel.getTitle();

            int valueType = param.getValueType();
            if (valueType == 0 || valueType == 81) {
                // tech must be resolved before showTechSetting, because isSyncTech and
                // applySettingModel both read it.
                tech = TechConfigManager.Companion.getInstance().getTechById(techId, 0);
                showTechSetting(techId);
            }
            // For example, type 81 sets needRefresh to true, while type 0 sets it to false.
            needRefresh = valueType == 81;
            if (needRefresh && techId == 7101) {
                HexinApplication.getInstance().setKlineAverageOpen(true);
            }
            // A missing extra resets the flag to false, so a value from an earlier call does not
            // carry over.
            Object object = param.getExtraValue("need_save_techsetting");
            if (object != null) {
                needSaveTechSetting = (boolean) object;
            } else {
                needSaveTechSetting = false;
            }
        }
    }

    /**
     * 设置界面
     *
     * @param techId
     */
    public final void showTechSetting(int techId) {

        //如果是不需要设置参数则显示说明
        if (!isSyncTech()) {
            // The explanation-only path is looked up by the techId argument, while isSyncTech
            // tested the resolved tech. If tech is null and techId has no explanation model,
            // nothing is shown and the known type 3 and type 6 ids are logged.
            ParsedOptions model = getNotNeedSyncSettingModes().get(techId);
            if (model != null) {
                applySettingModel(model);
            } else {
                if (tech == null) {
                    Logger.log("IndexSetting", buildTechDebugInfo(techId));
                }
            }

            return;
        } else {
            if (tech == null) {
                return;
            }
        }

        // Parameter-editing path: the registry supplies the rows for this id.
        applySettingModel(TechParamRegistry.getType3SettingInfo(techId));

        // Runs after the views just added are attached. Clearing and then requesting focus puts
        // the cursor in the first field, unless the app is in the background.
        postDelayed(new Runnable() {

            @Override
            public void run() {
                if (paramItems != null && paramItems.size() > 0) {
                    EditText paramEditText = (EditText) paramItems.get(0).findViewById(R.id.index_param_edit);
                    paramEditText.clearFocus();
                    if (!ActivityUtils.isBackground(HexinApplication.getInstance())) {
                        paramEditText.requestFocus();
                    }
                }
            }
        }, 0);
    }

    /**
     * 不需要设置参数、只显示说明的指标
     */
    @NonNull
    private Map<Integer, ParsedOptions> getNotNeedSyncSettingModes() {
        // Builds a new map on every call, and isSyncTech also calls it, so the set of
        // explanation-only ids is exactly these five keys. Every model has required set to false,
        // and only 2002 gets tags, which fillVoiceEntrance reads as two questions.
        Map<Integer, ParsedOptions> map = new HashMap<>();
        ParsedOptions klineModel = new ParsedOptions();
        klineModel.required = false;
        klineModel.name = getResources().getString(R.string.index_setting_kline_dk);
        map.put(2001, klineModel);

        klineModel = new ParsedOptions();
        klineModel.tags = getResources().getStringArray(R.array.quekou_question);
        klineModel.required = false;
        klineModel.name = getResources().getString(R.string.index_setting_kline_gap);
        map.put(2002, klineModel);

        klineModel = new ParsedOptions();
        klineModel.required = false;
        klineModel.name = getResources().getString(R.string.index_setting_kline_costline);
        map.put(2003, klineModel);

        klineModel = new ParsedOptions();
        klineModel.required = false;
        klineModel.name = getResources().getString(R.string.index_explain_cfxf_kline);
        map.put(2004, klineModel);

        klineModel = new ParsedOptions();
        klineModel.required = false;
        klineModel.name = getResources().getString(R.string.index_explain_virtual_vol);
        map.put(2005, klineModel);
        return map;
    }

    /**
     * 显示设置主界面
     *
     * @param settingModel
     */
    public final void applySettingModel(ParsedOptions settingModel) {
        if (settingModel == null) {
            return;
        }

        // For example, a model with two items enables the auto-save toast, while a null or empty
        // item list disables it.
        isShowToast = settingModel.items != null && settingModel.items.size() > 0;

        LinearLayout listView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.view_index_param_setting_item, null);
        ((TextView) listView.findViewById(R.id.setparam_zbcs_text))
                .setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
        ((TextView) listView.findViewById(R.id.setparam_zbcs_text)).getPaint().setFakeBoldText(true);
        ((TextView) listView.findViewById(R.id.setparam_zbsm_text))
                .setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));


        // An empty title keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) listView.findViewById(R.id.setparam_zbsm_text)).setText(title);
        }
        ((TextView) listView.findViewById(R.id.setparam_zbsm_text)).getPaint().setFakeBoldText(true);

        TextView benifitsTextView = ((TextView) listView.findViewById(R.id.benifits));
        benifitsTextView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hangqing_xuangu_rukou_textcolor));
        ((TextView) listView.findViewById(R.id.tip1)).setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hangqing_xuangu_rukou_textcolor));
        ((TextView) listView.findViewById(R.id.add_tip_text)).setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.hangqing_xuangu_rukou_textcolor));
        RelativeLayout head = (RelativeLayout) listView.findViewById(R.id.table_head);
        RelativeLayout instroduction = (RelativeLayout) listView.findViewById(R.id.index_shuoming);
        TextView addTipTextView = (TextView) listView.findViewById(R.id.add_tip_text);
        LinearLayout itemLayout = (LinearLayout) listView.findViewById(R.id.index_list_table);

        // add按钮的设置
        addImage = (ImageView) listView.findViewById(R.id.index_list_add_img);


        addImage.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.set_param_edit_nomal));

        addImage.setOnClickListener(this);
        addLayout = (RelativeLayout) listView.findViewById(R.id.index_list_add);

        // 默认状态
        benifitsTextView.setVisibility(View.INVISIBLE);
        if (head != null) {
            head.setVisibility(View.INVISIBLE);
        }
        if (instroduction != null) {
            instroduction.setVisibility(View.INVISIBLE);
        }

        //根据数据是否是需要添加动态变化
        if (settingModel.enabled) {
            addLayout.setVisibility(View.VISIBLE);
            //K线个数限制，最多7个K线均线
            if (tech != null && 7101 == tech.getTechId()) {
                addTipTextView.setText(getContext().getResources().getString(R.string.add_tip_text_kline));
            } else if (tech != null && (7102 == tech.getTechId() || 7108 == tech.getTechId() || 7149 == tech.getTechId())) {
                addTipTextView.setText(getContext().getResources().getString(R.string.add_tip_text_vol));
            }
        } else {
            addLayout.setVisibility(View.GONE);
        }

        ArrayList<IndexParamModel> paramArrayList = settingModel.items;
        itemLayout.removeAllViews();

        // The same list object is reused, and the rows are rebuilt by addParamItems below.
        if (paramItems == null) {
            paramItems = new ArrayList<IndexSettingParamItem>();
        } else {
            paramItems.clear();
        }

        addParamItems(paramArrayList, itemLayout, head);

        // Models that are not required lose the restore-default button, as described on the field.
        if (!settingModel.required) {
            restoreDefaultView = null;
        }


        if (instroduction != null) {
            instroduction.setVisibility(View.VISIBLE);
        }
        benifitsTextView.setText(settingModel.name);
        benifitsTextView.setVisibility(View.VISIBLE);

        //小作文
        if (tech != null && 7103 == tech.getTechId()) {
            TextView textviewOther = ((TextView) listView
                    .findViewById(R.id.add_tip_text_other));
            textviewOther.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_title_rank2));
            textviewOther.setVisibility(View.VISIBLE);
        }

        fillVoiceEntrance(listView, settingModel);

        scrollView.removeAllViews();
        scrollView.addView(listView);

        // 设置所有参数的ImeOptions状态，最后一个显示'完成'，其余显示'下一个'
        setImeOptionsForItems();
    }

    /**
     * debug info use for analysis
     */
    public final String buildTechDebugInfo(int techId) {
        // Builds a log line such as "techId = 5 : showHideList : { 1, 2, } defaultShowHideList : {
        // 3,  }". The first list holds the ids of the type 3 techs and the second the ids of the
        // type 6 techs.
        StringBuilder sb = new StringBuilder();

        sb.append("techId = ").append(techId).append(" : ");

        LinkedList<Tech> showHideList = new LinkedList<>();
        showHideList.addAll(TechConfigManager.Companion.getInstance().getTechListByType(3));
        sb.append("showHideList : { ");

        Iterator<Tech> itor = showHideList.iterator();
        while (itor.hasNext()) {
            Tech tmp = itor.next();
            sb.append(tmp.getTechId()).append(", ");
        }

        sb.append("} ");

        showHideList.clear();
        showHideList.addAll(TechConfigManager.Companion.getInstance().getTechListByType(6));

        sb.append("defaultShowHideList : { ");


        itor = showHideList.iterator();
        while (itor.hasNext()) {
            Tech tmp = itor.next();
            sb.append(tmp.getTechId()).append(", ");
        }


        sb.append(" }");


        return sb.toString();
    }


    public final void setImeOptionsForItems() {
        // Also gives the first field focus when the app is in the foreground. For three rows the
        // keyboard actions become NEXT, NEXT, DONE; a single row gets only DONE.
        if (paramItems.size() > 0) {
            EditText firstEdit = (EditText) paramItems.get(0).findViewById(R.id.index_param_edit);
            if (!ActivityUtils.isBackground(HexinApplication.getInstance())) {
                firstEdit.requestFocus();
            }
            //只有一个参数的时候，直接设置第一个输入框为'完成'
            if (paramItems.size() == 1) {
                firstEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
            } else {
                for (int i = 0; i < paramItems.size(); i++) {
                    EditText editText = (EditText) paramItems.get(i).findViewById(R.id.index_param_edit);
                    if (i == paramItems.size() - 1) {
                        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    } else {
                        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

                    }

                }
            }
        }
    }

    /**
     * 添加参数
     *
     * @param list
     * @param itemLayout
     * @param head
     */
    public final void addParamItems(ArrayList<IndexParamModel> list, LinearLayout itemLayout, RelativeLayout head) {
        // Only parameter-editing techs get rows. The table stays invisible while rows are inflated
        // and becomes visible at the end; otherwise the header is removed.
        if (list != null && isSyncTech()) {
            itemLayout.setVisibility(View.INVISIBLE);

            for (final IndexParamModel paramModel : list) {
                IndexSettingParamItem indexSettingitem = (IndexSettingParamItem) inflater.inflate(R.layout.view_index_setting_item, null);
                indexSettingitem.setModel(paramModel);
                // An edit to a row calls setVisible(true) on the runtime state, the same call the
                // add and restore actions make. onRemove checks hasChanged on that state.
                indexSettingitem.setOnParamChangeListener(new IndexSettingParamItem.OnParamChangeListener() {
                    @Override
                    public void onParamChanged() {
                        StockPageState runtime = MiddlewareProxy.getmRuntimeDataManager();
                        if (runtime != null) {
                            runtime.setVisible(true);
                        }
                    }
                });
                paramItems.add(indexSettingitem);
                itemLayout.addView(indexSettingitem);

                // 设置参数输入框的焦点监听
                if (7101 != tech.getTechId() && 7102 != tech.getTechId() && 7108 != tech.getTechId()) {
                    EditText paramEdit = (EditText) indexSettingitem.findViewById(R.id.index_param_edit);
                    paramEdit.setOnFocusChangeListener(this);
                }
            }
            head.setVisibility(View.VISIBLE);
            itemLayout.setVisibility(View.VISIBLE);

        } else {
            head.setVisibility(View.GONE);
        }
    }

    /**
     * 填充智能问答入口
     *
     * @param listView
     * @param settingModel
     */
    public final void fillVoiceEntrance(LinearLayout listView, ParsedOptions settingModel) {
        // With tags present, the panel shows two tappable questions taken from tags[0] and
        // tags[1], so the array needs at least two entries. Without tags the entrance is hidden.
        LinearLayout questionEntrance = (LinearLayout) listView.findViewById(R.id.voice_assistant_entrance);
        if (settingModel.tags != null) {
            questionEntrance.setBackgroundResource(ThemeManager.getDrawableRes(getContext(),
                    R.drawable.voice_assistant_entrance_background));
            questionEntrance.getBackground().setAlpha(ENTRANCE_BACKGROUND_ALPHA);
            ((TextView) questionEntrance.findViewById(R.id.entrance_title))
                    .setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gray_666666));

            TextView firstQuestion = (TextView) questionEntrance.findViewById(R.id.first_question);
            firstQuestion.setTextColor(ThemeManager.getColor(getContext(),
                    com.alrivia.business.R.color.gray_323232));
            firstQuestion.setText(settingModel.tags[0]);
            firstQuestion.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the question text at click time, not when the listener is set up.
                    sendVoiceCommand(CBAS_VA_FIRST_QUESTION, getTextOf(firstQuestion));
                }
            });

            TextView secondQuestion = (TextView) questionEntrance.findViewById(R.id.second_question);
            secondQuestion.setTextColor(ThemeManager.getColor(getContext(),
                    com.alrivia.business.R.color.gray_323232));
            secondQuestion.setText(settingModel.tags[1]);
            secondQuestion.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendVoiceCommand(CBAS_VA_SECOND_QUESTION, getTextOf(secondQuestion));
                }
            });
        } else {
            questionEntrance.setVisibility(GONE);
        }

    }

    /**
     * Returns "" for a null view or null text.
     */
    public final String getTextOf(TextView textView) {
        if (textView == null) {
            return "";
        }
        CharSequence temp = textView.getText();
        return temp != null ? temp.toString() : "";
    }

    public final void sendVoiceCommand(int index, String question) {
        // Reports a page statistic for page id 2719 under the entry "yuyinzhushou." plus the
        // index.
        WebPageInfo statFrameInfo = new WebPageInfo(String.valueOf(2719), null, null);
        PageStatHelper.reportPageWithEntry("yuyinzhushou." + index, statFrameInfo, true);
    }

    public final void showKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput with HIDE_IMPLICIT_ONLY brings the keyboard up when it is hidden, so the
        // new row can be typed into at once.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public final void showToast(String s) {
        HexinToast.makeToastWithGravity(getContext(), s, 2000, 0).show();
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        // Passes null as the right view once restoreDefaultView has been dropped.
        titleStruct.setRightView(restoreDefaultView);
        titleStruct.setCloseable(true);
        titleStruct.setTitleVisible(true);
        titleStruct.setTitleText(title);
        return titleStruct;
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onClick(View v) {


        // Both actions need a resolved tech.
        if (tech == null) {
            return;
        }

        if (v == addImage) {
            // The count is checked against 7 for every tech. For example, tech 7102 with 4 rows
            // gets a fifth row, the count reaches 5 and the add layout is hidden. A tech with
            // other ids stops silently at 7 rows and its button stays visible.
            if (paramItems != null && paramItems.size() < KLINE_AVARGE_MAX_COUNT) {
                clearFocus();
                IndexSettingParamItem indexSettingitem = (IndexSettingParamItem) inflater
                        .inflate(R.layout.view_index_setting_item, null);
                IndexParamModel model = createParamItem();
                indexSettingitem.setModel(model);
                paramItems.add(indexSettingitem);
                clearFocus();
                // The row's label is set directly below, because techName is assigned after
                // setModel has already run.
                model.techName = tech.getTechName();
                EditText paramEdit = (EditText) indexSettingitem.findViewById(R.id.index_param_edit);
                TextView paramEditLabel = (TextView) indexSettingitem.findViewById(R.id.index_param_edit_label);
                if (model.techName != null) {
                    paramEditLabel.setText(model.techName);
                }
                // Searches this layout's tree, which includes the panel inside the scroll view.
                LinearLayout itemLayout = (LinearLayout) findViewById(R.id.index_list_table);
                itemLayout.addView(indexSettingitem);
                // 标记最后一个为完成
                paramEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // The new row becomes DONE and the row before it switches to NEXT, so the keyboard
                // action moves through the rows in order.
                if (paramItems.size() > 1) {
                    // 否则，前面的按钮修改为下一个
                    EditText secondEdit = (EditText) paramItems.get(paramItems.size() - 2).findViewById(R.id.index_param_edit);
                    secondEdit.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }

                paramEdit.requestFocus();

                showKeyboard();
                if (tech != null && 7101 == tech.getTechId()) {
                    if (paramItems.size() == KLINE_AVARGE_MAX_COUNT) {
                        addLayout.setVisibility(View.GONE);
                    }
                } else if (tech != null && (7102 == tech.getTechId()
                        || 7108 == tech.getTechId())) {
                    if (paramItems.size() == KVOL_AND_KCJE_MAX_COUNT) {
                        addLayout.setVisibility(View.GONE);
                    }
                }
                StockPageState runtime = MiddlewareProxy.getmRuntimeDataManager();
                if (runtime != null) {
                    runtime.setVisible(true);
                }
            }
        }
        // Rebuilds the whole panel from TechParamRegistry.getSettingInfo, which discards any edits
        // and added rows. Once restoreDefaultView is null, this branch never matches.
        if (restoreDefaultView == v) {
            //重置
            StockPageState runtime = MiddlewareProxy.getmRuntimeDataManager();
            if (runtime != null) {
                runtime.setVisible(true);
            }
            applySettingModel(TechParamRegistry.getSettingInfo(tech.getTechId()));

        }
    }

    /**
     * create one empty param item
     */
    public final IndexParamModel createParamItem() {
        // count is the new row's position. For example, with 3 existing rows it is 3.
        IndexParamModel model = new IndexParamModel();
        if (paramItems != null) {
            model.count = paramItems.size();
        } else {
            model.count = 0;
        }

        model.label = getResources().getString(R.string.ma_text);
        model.value = "";
        model.editable = true;
        return model;
    }

    @Override
    public void onRemove() {
        // The keyboard is hidden before the tech check, so it is hidden even when no tech was
        // resolved.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(scrollView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (tech == null) {
            return;
        }

        if (isSyncTech()) {
            // Converts the current rows into a parameter map and stores it on a clone's system
            // tech. The manager is updated with the clone only when the system tech exists.
            HashMap<String, String> params = TechParamRegistry.buildParams(tech.getTechId(), paramItems);
            Tech techTmp = tech.clone();
            if (techTmp.getSystemTech() != null) {
                techTmp.getSystemTech().setChildMap(params);
                TechConfigManager.Companion.getInstance().updateTechByTech(techTmp);
            }
        }

        StockPageState runtime = MiddlewareProxy.getmRuntimeDataManager();
        // Listeners are notified only after the update above, and only when the page was opened
        // with type 81 and the runtime state reports a change. setVisible(false) comes first.
        if (needRefresh && runtime != null && runtime.hasChanged()) {
            runtime.setVisible(false);
            TechConfigManager.Companion.getInstance().notifyModelListChanged(2);
        }

        if (needSaveTechSetting) {
            TechConfigManager.Companion.getInstance().saveData();
        }
    }

    @Override
    public void onForeground() {
        // Shown only for panels that have editable parameters.
        if (isShowToast) {
            showToast(getContext().getResources().getString(R.string.auto_save_param));
        }
    }

    @Override
    public void onBackground() {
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
    public boolean onMenuItemSelected(MenuItem menuItem) {

        return false;
    }

    public int OnNotifyProcess(String notifyString) {
        return 0;
    }

    @Override
    public String onComponentCreateCbasId(String parentCBASId) {
        // For example, tech 7101 with rows gives "func_setcs_kxjx", tech 2002 with no rows gives
        // "func_explain_quekou", and any other tech gets its name appended.
        final boolean isParamKline = paramItems != null && paramItems.size() > 0;
        String params = isParamKline ? "func_setcs" : "func_explain";
        if (tech != null) {
            params += 7101 == tech.getTechId() ? "_" + CBAS_VA_KLINE : 2002 == tech.getTechId() ? "_" + CBAS_VA_QUEKOU : "_" + tech.getTechName();
        }

        return params;
    }

    /**
     * 当某一个Edit失去焦点的时候，检测参数是否为空，或者是否满足要求
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        //需要同步参数的指标
        if (!hasFocus && isSyncTech()) {
            // Runs only when a field loses focus on a parameter-editing tech, so tech is non-null
            // here.
            int techId = tech.getTechId();
            //如果不是K线和成交量类指标，则校验参数
            if (7101 != techId && 7102 != techId && 7108 != techId) {
                if (v instanceof EditText) {
                    EditText edit = (EditText) v;
                    String text = edit.getText().toString();
                    //获取输入框所在的参数项
                    View p = (View) edit.getParent().getParent().getParent().getParent();
                    IndexSettingParamItem settingParamItem = null;
                    if (p instanceof IndexSettingParamItem) {
                        settingParamItem = (IndexSettingParamItem) p;
                    }
                    // An empty field only shows a toast; the value is not reset.
                    if ("".equals(text)) {
                        showToast(getResources().getString(R.string.param_is_null));
                        return;
                    }
                    // The row's position is used as the parameter index. For example, the third
                    // row is checked with index 2.
                    int index = paramItems.indexOf(settingParamItem);
                    if (index != -1) {
                        if (!TechParamRegistry.isValidParam(techId, text, index)) {
                            showToast(getResources().getString(R.string.param_is_wrongful));
                            return;
                        }
                    }
                }
            }
        }
    }

    public final boolean isSyncTech() {
        // True only for a resolved tech whose id is not one of the explanation-only ids 2001 to
        // 2005.
        return tech != null && !getNotNeedSyncSettingModes().containsKey(tech.getTechId());
    }
}
